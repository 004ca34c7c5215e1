/*
 * Simulates a toggle flip-flop whose out[0] is Q and out[1] its inverse. fun does nothing when the
 * optional enable pin E is set and false. A true clir forces Q low. Otherwise Q flips when in[0]
 * is true. clear drives that reset path by pulsing clir around one fun call.
 */
package komponente;

public class TFF extends LogickaKomponenta{

    public TFF(){
        super(1,2);
    }
    @Override
    public int fun() throws Exception{ 
        if(E != null){
        	// A false enable returns before any output is touched, so the stored state is held.
        	if(!(this.E.isBval()==true)){
        		return 1;
        	}
        }
        if(clir != null)
        	if(clir.isBval()==true){
        		this.out[0].setBval(false);
        		this.out[1].setBval(true);
        		
        		return 1;
        	}

        if(!(in[0] != null && out[0] != null && out[1] != null)){
        	throw new GInitPin();
        }

        // Q_next = T xor Q
        this.out[0].setBval(in[0].isBval() && out[1].isBval() || !in[0].isBval() && out[0].isBval());
        // Must follow the Q update so the inverse matches the new Q for the next call.
        this.out[1].setBval(!out[0].isBval());
        
        return 1;
    }

    @Override
    public boolean povezan() throws Exception{
        // Returns true only when E, clir, in[0] and both outputs are set. Otherwise it throws
        // GInitPin.
        if(E != null && clir != null){
            for(int i=0;i<in.length;i++){
                if(in[i] == null)
                    throw new GInitPin();
            }

            for(int i=0;i<out.length;i++){
                if(out[i] == null)
                    throw new GInitPin();
            }

            return true;
        }
        throw new GInitPin();
    }

    private Pin E;
    private Pin clir;

	public Pin getE() {
		return E;
	}

	public void setE(Pin e) {
		E = e;
	}

	public Pin getClir() {
		return clir;
	}

	public void setClir(Pin clir) {
		this.clir = clir;
	}

    private static int ID=0;
    /**
     * Each instance takes the next number from the shared counter, starting at "TFF 0".
     */
    private String myID = "TFF "+TFF.ID++;

	@Override
	public String toString() {
		return myID;
	}
	
	public void clear(){
		try {
			// With clir unset, the resulting NullPointerException is caught and printed. clir is
			// left false afterwards whatever it was before.
			clir.setBval(true);
			fun();
			clir.setBval(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
