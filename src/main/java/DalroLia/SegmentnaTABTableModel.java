package DalroLia;

import DalroLia.MemTableModel.ColumnContext;
import Utility.Usluge;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

import komponente.SegmentnaTAB;

/** Model za tabelu segmentne tabele, potrebna mu je referenca na Vector<SegTABMem>.
 */
public class SegmentnaTABTableModel extends AbstractTableModel
        implements TableModelListener {

    private static final long serialVersionUID = 1L;
    /** Zaglavlje tabele, uz naziv daje mogucnost da li se kolona menja.
     */
    private ColumnContext[] columnArray = { new ColumnContext("Adresa",
            String.class, false), new ColumnContext(" V ", String.class, true),
            new ColumnContext(" WAIT ", String.class, true),
            new ColumnContext(" VA ", String.class, true),
            new ColumnContext(" PN ", String.class, true),
            new ColumnContext(" ST ", String.class, true),
            new ColumnContext(" FE ", String.class, true),
            new ColumnContext(" RW ", String.class, true),
            new ColumnContext(" PA ", String.class, true),
            new ColumnContext(" AV ", String.class, true),
            new ColumnContext(" SV ", String.class, true),
            new ColumnContext(" BV ", String.class, true),
            new ColumnContext(" SF ", String.class, true), };
    /** Velicine parametara u broju bita.
     */
    private final int[] velicinaPolja = { 0, 1, 8, 24, 3, 20, 1, 1, 20, 1, 1, 1, 1 };
    private Object[][] data;
    private Vector<SegmentnaTAB.SegTABMem> mem;

    public SegmentnaTABTableModel(Vector<SegmentnaTAB.SegTABMem> mem) {
        this.mem = mem;
        addTableModelListener(this);
        popuniData();
    }
    /** Konstruktor za direktnu tabelu, posebno je potrebno da se prosledi tip tabele.
     * @param mem
     * @param tipVirtMem
     */
    public SegmentnaTABTableModel(Vector<SegmentnaTAB.SegTABMem> mem,double tipVirtMem) {
        
        this.mem = mem;
        
        // Renames the last column only; the second argument is not used otherwise.
        columnArray[columnArray.length-1].columnName=" PF ";
       
        addTableModelListener(this);
        popuniData();
    }
    /**
     * Popunjava sadrzaj tabele sa podacima segmentne tabele.
     */
    public void popuniData() {
        data = new Object[getRowCount()][];
        for (int i = 0; i < getRowCount(); i++) {
            data[i] = new String[getColumnCount()];
            data[i][0] = Usluge.DtoX2(i);
            // A missing entry is skipped, leaving the rest of that row null.
            try {
                SegmentnaTAB.SegTABMem tmpSegTABMem = mem.get(i);
                // Boolean fields are shown as "1" or "0" and the rest as fixed width hex, matching
                // the field widths.
                data[i][1] = tmpSegTABMem.I81 ? "1" : "0";
                data[i][2] = Usluge.DtoX2(tmpSegTABMem.I80_73);
                data[i][3] = Usluge.DtoX6(tmpSegTABMem.I72_49);
                data[i][4] = Usluge.DtoX1(tmpSegTABMem.I48_46);
                data[i][5] = Usluge.DtoX5(tmpSegTABMem.I45_26);
                data[i][6] = tmpSegTABMem.I25 ? "1" : "0";
                data[i][7] = tmpSegTABMem.I24 ? "1" : "0";
                data[i][8] = Usluge.DtoX5(tmpSegTABMem.I23_4);
                data[i][9] = tmpSegTABMem.I3 ? "1" : "0";
                data[i][10] = tmpSegTABMem.I2 ? "1" : "0";
                data[i][11] = tmpSegTABMem.I1 ? "1" : "0";                
                data[i][12] = tmpSegTABMem.I0 ? "1" : "0";
            } catch (Exception e) {
            }            
        }
        
        fireTableDataChanged();
    }

    public void tableChanged(TableModelEvent e) {
    }
    /** 
     * Sve kolone osim adresa su editabilne.
     */
    public boolean isCellEditable(int row, int col) {
        return columnArray[col].isEditable;
    }
    /**
     * Vraca broj kolona tabele.
     */
    public int getColumnCount() {
        return columnArray.length;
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
    public Class<?> getColumnClass(int col) {
        return columnArray[col].columnClass;
    }
    /**
     * Vraca broj redova tabele.
     */
    public int getRowCount() {
        return 32;
    }
    /**
     * Vraca sadrzaj tabele na zadatoj poziciji.
     * @param row red
     * @param col kolona
     */
    public Object getValueAt(int row, int col) {
        return data[row][col];
    }
    /**
     * Postavlja vrednost u zadatu celiju.
     * @param value vrednost koju zelimo u celiji
     * @param row red
     * @param col kolona
     */
    public void setValueAt(Object value, int row, int col) { 
        try {
            String svalue = (String)value;
            // Only an input with exactly one more digit than the full hex digits of the field is
            // checked: its leading digit must fit in the leftover bits. For a 3 bit field, width/4
            // is 0, so one digit up to 7 is allowed.
            if (svalue.length() <= velicinaPolja[col]/4 +1 && (svalue.length()-1 == 
                velicinaPolja[col]/4)) {
                
                // The leading digit is parsed as decimal, so a hex letter there throws and the
                // edit is dropped.
                int vr = Integer.parseInt(svalue.subSequence(0,1).toString());
                int max = (int) (Math.pow(2,velicinaPolja[col]%4)-1);
                
                if (vr >max)    {
                    Usluge.showMsgErr("Vrednost koju ste uneli, prevazilazi dozvoljenu veli\u010dinu!"
                        + "\nMaksimalno dozvoljena veli\u010dina je: " + velicinaPolja[col] + " " + "bita");
                    return;
                }
            } else if (svalue.length() > velicinaPolja[col]/4 +1) {
                Usluge.showMsgErr("Vrednost koju ste uneli, prevazilazi dozvoljenu veli\u010dinu!"
                        + "\nMaksimalno dozvoljena veli\u010dina je: " + velicinaPolja[col] + " " + ("bita"));   
                return;
            }
            // A value that is not hex throws here, as it would when the row is saved.
            Usluge.toDec("0x" + svalue);
        } catch (Exception err) {
            // Any parse failure, including a non String value, cancels the edit without a message.
            err.printStackTrace();
            return;
       }  
        data[row][col] = value;
        fireTableCellUpdated(row, col);
    }
    /**
     * Snima sadrzaj tabele u segmentnu tabelu.
     */
    public void snimi(){
         // Writes every row back as space separated hex fields, in the field order SegTABMem is
         // built from.
         for (int i = 0;i <data.length; i++) {
             String vrednosti = null;            
             try {
                 vrednosti =
                Integer.toHexString(Usluge.toDec("0x" + data[i][1]))+ " " +
                    Integer.toHexString(Usluge.toDec("0x" + data[i][2])) + " " +
                    Integer.toHexString(Usluge.toDec("0x" + data[i][3])) + " " +
                    Integer.toHexString(Usluge.toDec("0x" + data[i][4])) + " " +
                    Integer.toHexString(Usluge.toDec("0x" + data[i][5])) + " " +
                    Integer.toHexString(Usluge.toDec("0x" + data[i][6])) + " " +
                    Integer.toHexString(Usluge.toDec("0x" + data[i][7])) + " " +
                    Integer.toHexString(Usluge.toDec("0x" + data[i][8])) + " " +
                    Integer.toHexString(Usluge.toDec("0x" + data[i][9])) + " " +
                    Integer.toHexString(Usluge.toDec("0x" + data[i][10]))+ " " +
                    Integer.toHexString(Usluge.toDec("0x" + data[i][11]))+ " " +
                    Integer.toHexString(Usluge.toDec("0x" + data[i][12])) ;
                     
            } catch (Exception e) {
                // A row that does not convert (empty or not hex) is left unchanged.
                e.printStackTrace();
                continue;
            }
             
            // Replaces entry i, so the Vector must already hold at least as many elements as the
            // table has rows.
            mem.setElementAt(new SegmentnaTAB.SegTABMem(vrednosti),i);     
         }    
    }
  
}
