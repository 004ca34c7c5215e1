package DalroLia;

import Utility.Usluge;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

import komponente.Memorija;

/**Model za tabelu sa sadrzajem memorije
 */
public class MemTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 1L;

    public static class ColumnContext {
        public String columnName;
        public final Class<?> columnClass;
        public final boolean isEditable;

        public ColumnContext(String columnName, Class<?> columnClass,
                boolean isEditable) {
            this.columnName = columnName;
            this.columnClass = columnClass;
            this.isEditable = isEditable;
        }
    }
    /**
     * Zaglavlje tabele.
     */
    private final ColumnContext[] columnArray = { 
            new ColumnContext("Adrese", String.class, false),
            new ColumnContext(" 0 ", String.class, false),
            new ColumnContext(" 1 ", String.class, false),
            new ColumnContext(" 2 ", String.class, false),
            new ColumnContext(" 3 ", String.class, false),
            new ColumnContext(" 4 ", String.class, false),
            new ColumnContext(" 5 ", String.class, false),
            new ColumnContext(" 6 ", String.class, false),
            new ColumnContext(" 7 ", String.class, false) };
    private Object[][] data;
    private Memorija mem;
    
    public MemTableModel(Memorija mem) {
      this.mem=mem;
    }
    /**
     * Vraca broj kolona tabele.
     */
    public int getColumnCount() {
        // Fixed at 9: one address column plus eight word columns, matching columnArray.
        return 9;
    }
    /**
     * Vraca naziv kolone.
     * @param col indeks kolone ciji naziv zelimo da dobijemo
     */
    public String getColumnName(int col) {
        return columnArray[col].columnName;
    }
    /**
     * Vraca klasu kolone.
     * @param col indeks kolone ciju klasu zelimo da dobijemo
     */
    public Class getColumnClass(int col) {
        return columnArray[col].columnClass;
    }
    /**
     * Vraca broj redova tabele.
     */
    public int getRowCount() {
        // Always eight rows, so one view shows 64 memory words.
        return 8;
    }
    /**
     * Vraca sadrzaj tabele na zadatoj poziciji.
     * @param row red
     * @param col kolona
     */
    public Object getValueAt(int row, int col) {
          // data is null until popuniData has run, so the table must not be shown before that.
          return data[row][col];
    }
    /**
     * Postavlja vrednost u zadatu celiju.
     * @param value vrednost koju zelimo u celiji
     * @param row red
     * @param col kolona
     */
    public void setValueAt(Object value, int row, int col) {
        
        data[row][col] = value;        
        fireTableCellUpdated(row, col);
    }
    /**
     * Popunjava sadrzaj tabele sa podacima iz memorije.
     * @param adr adresa sa koje krece popunjavanje, moze biti i na sredini memorije. 
     * Uvek se popunjava preko cele strane (8*8)
     */
    public void popuniData(int adr) {
        data = new String[8][];
        ArrayList<String> al = mem.getMemorilist();
        int k = 0;
        
        // Clamps the start so a full 64 word window fits; for a list of 1024 entries any adr of
        // 960 or more starts at 960. A list shorter than 64 gives a negative start and fails in
        // get().
        if (adr >= al.size() - 64) {
            k = al.size() - 64;
        } else if (adr < 0){
            k =0;
        } else k = adr;
        for (int i = 0; i < 8; i++) {
            data[i] = new String[9];
            // Row label spans the eight addresses in that row, e.g. start 16 gives the range from
            // 16 to 23 in hex.
            data[i][0] = Usluge.DtoX5(k) + "-" + Usluge.DtoX5(k + 7);
            for (int j = 1; j < 9; j++) {               
                // Memory entries are stored as decimal strings and shown here in hex.
                data[i][j] = Usluge.DtoX4(Integer.parseInt(al.get(k++)));
            }
        }
        fireTableDataChanged();
    }
    /**
     * Menja prikaz u tabeli.
     * @param text adresa hex
     */
    public void updateView(String text) {
        try {
           
            // The address is typed in hex; bad input is only printed and the view stays unchanged.
            int adr = Integer.parseInt(text,16);
            popuniData(adr);
        } catch (java.lang.NumberFormatException e) {
            e.printStackTrace();
        }    
    }
    /**
     * Azurira memoriju sa vrednoscu koju je korisnik uneo.
     * @param adresa mesto u memoriji koje je uneta
     * @param vrednost vrednost koja je uneta
     */
    public void updateMem(String adresa, String vrednost) {
         try {
            
            int adr = Integer.parseInt(adresa,16);
            
            int val = Integer.parseInt(vrednost,16);
            // Out of range addresses are ignored silently, without a message.
            if (adr < 0 || adr >= mem.getMemorilist().size()) return;                        
            // Stores the value back as a decimal string, the same form popuniData parses.
            mem.getMemorilist().set(adr,val+"");  
            mem.getPopunjeni().add(adr);
            // Redraws from the start of the 64 word page holding adr, e.g. adr 130 redraws from
            // 128.
            int strana = adr/64;
            this.popuniData(strana*64);
        } catch (java.lang.NumberFormatException e) {
            e.printStackTrace();
        }       
    }
}
