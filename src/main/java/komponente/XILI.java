/*
 * Drives every output with the exclusive-or of all inputs; the no-argument form has two inputs and
 * one output. For example, inputs true, true, true give true, since an odd number of them are set.
 * setConnection wires the pins by index through the inherited setters.
 */
package komponente;

public class XILI extends LogickaKomponenta {
	private String myID="XILI "+(XILI.ID++);
	private static long ID=0;
	public XILI(int in, int out) {
		super(in, out);
	}
	
	public  XILI() {
		super(2,1);
	}
	
	public void setConnection(Pin[] pin, Pin[] pout) throws Exception{
		for(int i =0; i< pin.length; i++){
			this.setInputPins(i, pin[i]);
		}
		for(int i=0; i<pout.length; ++i){
			this.setOutputPins(i, pout[i]);
		}
	}
	
	@Override
	public boolean povezan() throws Exception {
		for(int i=0; i<in.length; i++){
			if(in[i] == null)
				throw new GInitPin();
		}
		
		for(int i=0;i<out.length;i++){
			if(out[i] == null)
				throw new GInitPin();
		}
		return true;
	}

	@Override
	public int fun() throws Exception {
		
		// A RuntimeException here, such as a null pin or fewer than two inputs, is printed and
		// turned into GBrPinova.
		try{
			boolean result = in[0].isBval() ^ in[1].isBval();
			for(int i=2; i<in.length; i++)
				result = result ^ in[i].isBval();
			
			for(int i=0;i<out.length;i++){
				out[i].setBval(result);
			}
		}catch (RuntimeException e) {
			e.printStackTrace();
			throw new GBrPinova();
		}
		
		
		return 1;
	}

	@Override
	public String getMyID() {
		return myID;
	}
	
	@Override
	public String toString() {
		return myID;
	}
}
