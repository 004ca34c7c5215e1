package DalroLia;

import komponente.RSFF;
import komponente.TagDataSegmentna;

/** Model za tabelu TAG - DATA segmentne organizacije (TagDataSegmentna), sa V i D indikatorima
 * iz flip-flopova. TAG i DATA se citaju i upisuju kao hex stringovi.
 */
public class TAGDATATableModelSegmentna extends TAGDATATableModel {

	private static final long serialVersionUID = 1L;
	private TagDataSegmentna tagData;

	public TAGDATATableModelSegmentna(TagDataSegmentna tagData, RSFF[] rsffV, RSFF[] rsffD) {
		super(tagData.getSize(), rsffV, rsffD);
		this.tagData = tagData;
		// popuniData runs after the assignment because tagUlaza and dataUlaza read tagData, which
		// is still null while the super constructor runs.
		popuniData();
	}

	protected String tagUlaza(int i) {
		return tagData.getTag(i);
	}

	protected String dataUlaza(int i) {
		return tagData.getData(i);
	}

	/** DATA se u setData deli na svoja tri dela (1 + 4 + 5 heksa cifara). */
	protected void upisi(int i, String tag, String data) {
		tagData.setTag(tag, i);
		tagData.setData(data, i);
	}
}
