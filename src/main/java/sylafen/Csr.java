/*
 * Builds and manages one CSR metadata record. The constructor fills a CsrMetadata with defaults,
 * wraps it in an editing component and a Swing panel, applies labels, and then relaxes and
 * rechecks some fields. getXml takes the component's current record and hands it to getCleanXml.
 * That method prefixes the identifier, hides empty optional sections and strips plus signs from
 * bounding box coordinates, then serialises. clean puts the default record back into the
 * component, and beforeSave copies a chosen graphic file next to the XML file being saved.
 */
package sylafen;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.Vector;

import javax.swing.JPanel;
import javax.xml.validation.Validator;

import sylafen.automatic.generator.XmlGenerator;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.CsrMetadata;
import sylafen.xml.CsrMetadataComponent;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.ISO8601DateTextField;
import sylafen.xml.XmlFragment;
import sylafen.xml.editors.MdHrLvNameFinder;
import sylafen.xml.fragments.DataIdInfo4largerWorkCitation_operation;
import sylafen.xml.fragments.GeoEle4GeoBndBox;
import sylafen.xml.fragments.MdDateSt;
import sylafen.xml.vocabulary.ListUpdater;

import org.w3c.dom.Node;

public class Csr implements Iso19115 {
	/**
	 * Prefix for file identifiers: initMetadata sets it as the default identifier content, and
	 * getCleanXml prepends it to any identifier that lacks it.
	 */
	public static String SDNCSRLOCAL = "SDN:CSR:LOCAL:";

	/**
	 * Editable view of the record; getXml, set, integrity and beforeSave all read the record
	 * through this component.
	 */
	private CsrMetadataComponent csrMetadataComponent = null;
	/**
	 * Default record, built once in the constructor and handed back to the component on every
	 * clean.
	 */
	private CsrMetadata csrMetadata = null;
	/**
	 * Stays null until initPanels runs, which is after the constructor's first clean, so clean has
	 * to check for null.
	 */
	private CsrPanel csrPanel = null;

	// Uninitialized, only if asked
	private Validator csrValidator = null;

	/**
	 * The order is required: defaults must exist before initComponent's clean hands them to the
	 * component, the panel needs the component, and setLanguage reads both the component and the
	 * panel.
	 */
	public Csr() throws LanguageException, ISO19115Exception {
		this.csrMetadata = new CsrMetadata();

		this.initMetadata(this.csrMetadata);
		this.initComponent();
		this.initPanels();
		this.setLanguage();

		this.specific();
	}
	
	public CsrMetadata getDefaultMetadata() {
		return this.csrMetadata;
	}

	/**
	 * Static, so it can fill any CsrMetadata with defaults. The schema location is built from the
	 * Conf property "xsd.csr", and each keyword group gets a key type plus a thesaurus name
	 * fetched from ListUpdater by list code.
	 */
	public static void initMetadata(CsrMetadata csrMetadata)
			throws ISO19115Exception, LanguageException {
		csrMetadata.getMdFileIDcsr().setDefaultContent(SDNCSRLOCAL);
		csrMetadata
				.getXsinoNamespaceSchemaLocation()
				.setDefaultValue(
						"http://www.seadatanet.org/validator/csr/"
								+ Conf.getInstance().getProperty("xsd.csr"));
		csrMetadata.getXmlnsxsi().setDefaultValue(
				"http://www.w3.org/2001/XMLSchema-instance");
		csrMetadata.getMdLang().getLanguageCode().getValue4languageCode()
				.setDefaultValue(XmlGenerator.EN);
		csrMetadata.getMdChar().getCharSetCd().getValue4CharSetCd()
				.setDefaultValue(XmlGenerator.UTF8);
		csrMetadata.getMdHrLv().getScopeCd().getValue4ScopeCd()
				.setDefaultValue(XmlGenerator.SERIES);
		csrMetadata.setMdHrLvName(MdHrLvNameFinder.getInstance().getMdHrLvName(
				"CSR"));

		csrMetadata.getDataIdInfo4cruise().getTpCat().getTopicCatCd()
				.getValue4TopicCatCd().setDefaultValue(XmlGenerator.OCEANS);

		csrMetadata.getDataIdInfo4cruise().getDataLang().getLanguageCode()
				.getValue4languageCode().setDefaultValue(XmlGenerator.EN);

		csrMetadata.getMdContact().getRole4author().getRoleCd4author()
				.getValue4author().setDefaultValue(XmlGenerator.AUTHOR);

		// The four extended element entries replace the record's list as a whole vector.
		Vector<XmlFragment> extEleInfos = new Vector<XmlFragment>();
		extEleInfos.add(ListUpdater.getExtEleInfo("SDN", "EDMO"));
		extEleInfos
				.add(ListUpdater.getExtEleInfo("SDN", "L081"));
		extEleInfos
				.add(ListUpdater.getExtEleInfo("SDN", "L231"));
		extEleInfos
				.add(ListUpdater.getExtEleInfo("SDN", "C77"));
		csrMetadata.getMdExtInfo().setExtEleInfos(extEleInfos);

		csrMetadata.getDataIdInfo4cruise().getIdCitation4cruise().getResRefDate4cruise()
				.getRefDateType().getDateTypCd().getValue4DateTypCd()
				.setDefaultValue(XmlGenerator.REVISION);

		csrMetadata.getDataIdInfo4cruise().getDescKeys4departure_place().getKeyTyp().getKeyTypCd()
				.getValue4KeyTypCd().setDefaultValue(XmlGenerator.DEPARTUREPLACE);
		// The departure and arrival places share one thesaurus list, and the two countries below
		// share another.
		csrMetadata.getDataIdInfo4cruise().getDescKeys4departure_place().setDefaultThesaName(ListUpdater.getThesaName("SDN", "C381"));
		
		csrMetadata.getDataIdInfo4cruise().getDescKeys4arrival_place().getKeyTyp().getKeyTypCd().
		getValue4KeyTypCd().setDefaultValue(XmlGenerator.ARRIVALPLACE);
		csrMetadata.getDataIdInfo4cruise().getDescKeys4arrival_place().setDefaultThesaName(ListUpdater.getThesaName("SDN", "C381"));
		
		csrMetadata.getDataIdInfo4cruise().getDescKeys4departure_country().getKeyTyp().getKeyTypCd()
		.getValue4KeyTypCd().setDefaultValue(XmlGenerator.DEPARTURECOUNTRY);
		csrMetadata.getDataIdInfo4cruise().getDescKeys4departure_country().setDefaultThesaName(ListUpdater.getThesaName("SDN", "C320"));

		csrMetadata.getDataIdInfo4cruise().getDescKeys4arrival_country().getKeyTyp().getKeyTypCd()
		.getValue4KeyTypCd().setDefaultValue(XmlGenerator.ARRIVALCOUNTRY);
		csrMetadata.getDataIdInfo4cruise().getDescKeys4arrival_country().setDefaultThesaName(ListUpdater.getThesaName("SDN", "C320"));

		csrMetadata.getDataIdInfo4cruise().getDescKeys4platform().getKeyTyp().getKeyTypCd()
		.getValue4KeyTypCd().setDefaultValue(XmlGenerator.PLATFORM);
		csrMetadata.getDataIdInfo4cruise().getDescKeys4platform().setDefaultThesaName(ListUpdater.getThesaName("SDN", "C174"));

		csrMetadata.getDataIdInfo4cruise().getDescKeys4platform_class().getKeyTyp().getKeyTypCd()
		.getValue4KeyTypCd().setDefaultValue(XmlGenerator.PLATFORMCLASS);
		csrMetadata.getDataIdInfo4cruise().getDescKeys4platform_class().setDefaultThesaName(ListUpdater.getThesaName("SDN", "L061"));

		csrMetadata.getDataIdInfo4cruise().getDescKeys4project().getKeyTyp().getKeyTypCd().
		getValue4KeyTypCd().setDefaultValue(XmlGenerator.PROJECT);
		csrMetadata.getDataIdInfo4cruise().getDescKeys4project().setDefaultThesaName(ListUpdater.getThesaName("SDN", "EDMERP"));

		csrMetadata.getDataIdInfo4cruise().getDescKeys4place().getKeyTyp().getKeyTypCd().
		getValue4KeyTypCd().setDefaultValue(XmlGenerator.PLACE);
		csrMetadata.getDataIdInfo4cruise().getDescKeys4place().setDefaultThesaName(ListUpdater.getThesaName("SDN", "C16"));

		csrMetadata.getDataIdInfo4cruise().getDescKeys4marsden_square().getKeyTyp().getKeyTypCd().
		getValue4KeyTypCd().setDefaultValue(XmlGenerator.MARSDENSQUARE);
		csrMetadata.getDataIdInfo4cruise().getDescKeys4marsden_square().setDefaultThesaName(ListUpdater.getThesaName("SDN", "C371"));

		csrMetadata.getDataIdInfo4cruise().getGraphOver().getBgFileDesc()
				.setDefaultContent(XmlGenerator.TRACKCHART);
		// The default type is empty, which getCleanXml's noContent counts as no content.
		csrMetadata.getDataIdInfo4cruise().getGraphOver().getBgFileType().
		setDefaultContent("");

		csrMetadata.getDataIdInfo4cruise().getDescKeys4parameter().getKeyTyp().getKeyTypCd().
		getValue4KeyTypCd().setDefaultValue(XmlGenerator.PARAMETER);
		csrMetadata.getDataIdInfo4cruise().getDescKeys4parameter().setDefaultThesaName(ListUpdater.getThesaName("SDN", "P021"));

		csrMetadata.getDataIdInfo4cruise().getDescKeys4instrument().getKeyTyp().getKeyTypCd().
		getValue4KeyTypCd().setDefaultValue(XmlGenerator.INSTRUMENT);
		csrMetadata.getDataIdInfo4cruise().getDescKeys4instrument().setDefaultThesaName(ListUpdater.getThesaName("SDN", "L05"));
	}

	/**
	 * Sets the default record on the component and checks the graph overview. It resets the panel
	 * only if one exists, which it does not during the constructor's call. It then runs the three
	 * checks in integrity, which include the graph overview once more.
	 */
	public void clean() throws LanguageException, ISO19115Exception {
		this.csrMetadataComponent.setCsrMetadata(this.csrMetadata);
		this.csrMetadataComponent.getDataIdInfo4cruiseNodeComponent()
				.getGraphOverNodeComponent().integrity();
		if (this.csrPanel != null) {
			this.csrPanel.showAsNew();
		}
		this.integrity();
	}

	/**
	 * A new component is always reset to the defaults straight away through clean.
	 */
	private void initComponent() throws LanguageException, ISO19115Exception {
		this.csrMetadataComponent = new CsrMetadataComponent();
		this.clean();
	}

	private void initPanels() {
		this.csrPanel = new CsrPanel();
		// Fixed size of 840 by 530 pixels, placed at the parent's origin.
		this.csrPanel.setBounds(0, 0, 840, 530);

		this.csrPanel.setCsrMetadataComponent(this.csrMetadataComponent);
	}

	public JPanel getPanel() {
		return this.csrPanel;
	}

	public String getName() {
		return "CSR";
	}

	public String getRootName() {
		return "Metadata";
	}

	/**
	 * Relabels the component and panel first. Each of the four bounding box column headers then
	 * gets its localized label followed by " *", so a label "South" would show as "South *".
	 */
	public void setLanguage() throws LanguageException {
		this.csrMetadataComponent.setLanguage();
		this.csrPanel.setLanguage();
		this.csrPanel.repaint();

		// specific table header
		this.csrMetadataComponent.getDataIdInfo4cruiseNodeComponent()
				.getDataExt4GeoBndBoxNodeComponent()
				.getGeoEle4GeoBndBoxTableComponent().getSouthBLColumn()
				.setHeaderValue(Language.getInstance().getLabel("southBL")+" *");
		this.csrMetadataComponent.getDataIdInfo4cruiseNodeComponent()
				.getDataExt4GeoBndBoxNodeComponent()
				.getGeoEle4GeoBndBoxTableComponent().getNorthBLColumn()
				.setHeaderValue(Language.getInstance().getLabel("northBL")+" *");
		this.csrMetadataComponent.getDataIdInfo4cruiseNodeComponent()
				.getDataExt4GeoBndBoxNodeComponent()
				.getGeoEle4GeoBndBoxTableComponent().getEastBLColumn()
				.setHeaderValue(Language.getInstance().getLabel("eastBL")+" *");
		this.csrMetadataComponent.getDataIdInfo4cruiseNodeComponent()
				.getDataExt4GeoBndBoxNodeComponent()
				.getGeoEle4GeoBndBoxTableComponent().getWestBLColumn()
				.setHeaderValue(Language.getInstance().getLabel("westBL")+" *");

	}

	/**
	 * Loads a DOM node into the component only; the default record in csrMetadata is not changed.
	 */
	public void set(Node node) throws ISO19115Exception, LanguageException {
		this.csrMetadataComponent.set(node);
	}

	/**
	 * True only for null or ""; a whitespace string such as " " returns false and counts as
	 * content.
	 */
	private static boolean noContent(String string) {
		if (((string == null) || string.isEmpty())) {
			return true;
		}

		return false;
	}

	/**
	 * Changes cm in place before serialising, so the caller's record keeps the prefix, hidden
	 * flags and stripped signs afterwards. The identifier content must not be null, because
	 * startsWith is called on it. For example, "ABC" becomes "SDN:CSR:LOCAL:ABC", while an
	 * identifier that already starts with the prefix is left as it is.
	 */
	public static StringBuffer getCleanXml(CsrMetadata cm) {
		if (!cm.getMdFileIDcsr().getContent().startsWith(SDNCSRLOCAL)) {
			cm.getMdFileIDcsr().setContent(
					SDNCSRLOCAL + cm.getMdFileIDcsr().getContent());
		}

		// The graph overview is hidden only when both the file name and the file type lack
		// content; either one alone keeps it.
		cm.getDataIdInfo4cruise().getGraphOver()
				.hide(   
						noContent(cm.getDataIdInfo4cruise().getGraphOver()
										.getBgFileName().getContent())
								&& 
						noContent(cm.getDataIdInfo4cruise().getGraphOver()
										.getBgFileType().getContent())
				);

		// Groups with one keyword are hidden by that keyword's content, while the list groups
		// below are hidden when their list is empty. The platform, platform class and place groups
		// are not touched here.
		cm.getDataIdInfo4cruise().getDescKeys4departure_place().
		hide(noContent(cm.getDataIdInfo4cruise().getDescKeys4departure_place().getKeywordC381().getContent())
		);
		
		cm.getDataIdInfo4cruise().getDescKeys4arrival_place().
		hide(noContent(cm.getDataIdInfo4cruise().getDescKeys4arrival_place().getKeywordC381().getContent())
		);

		cm.getDataIdInfo4cruise().getDescKeys4departure_country().
		hide(noContent(cm.getDataIdInfo4cruise().getDescKeys4departure_country().getKeywordC320().getContent())
		);

		cm.getDataIdInfo4cruise().getDescKeys4arrival_country().
		hide(noContent(cm.getDataIdInfo4cruise().getDescKeys4arrival_country().getKeywordC320().getContent())
		);

		cm.getDataIdInfo4cruise().getDescKeys4project().hide(cm.getDataIdInfo4cruise().
				getDescKeys4project().getKeywordEDMERPs().size()==0);
		cm.getDataIdInfo4cruise().getDescKeys4marsden_square().hide(cm.getDataIdInfo4cruise().
				getDescKeys4marsden_square().getKeywordC371s().size()==0);
		cm.getDataIdInfo4cruise().getDescKeys4parameter().hide(cm.getDataIdInfo4cruise().
				getDescKeys4parameter().getKeywordP021s().size()==0);
		cm.getDataIdInfo4cruise().getDescKeys4instrument().hide(cm.getDataIdInfo4cruise().
				getDescKeys4instrument().getKeywordL05s().size()==0);

		cm.getDataIdInfo4cruise().getDataExt4geoId().hide(cm.getDataIdInfo4cruise().
				getDataExt4geoId().getGeoEle4geoIds().size()==0);
		{
			// Each operation's counting unit is hidden only when both its keyword text and its
			// identifier value are empty. isEmpty is called directly, so neither may be null.
			for (XmlFragment xmlFragment : cm
					.getDataIdInfo4largerWorkCitation_operations()) {
				DataIdInfo4largerWorkCitation_operation dataIdInfo4largerWorkCitation_operation = (DataIdInfo4largerWorkCitation_operation) xmlFragment;

				if (dataIdInfo4largerWorkCitation_operation
						.getDescKeys4counting_unit().getKeywordL181()
						.getContent().isEmpty()
						&&
						dataIdInfo4largerWorkCitation_operation
								.getDescKeys4counting_unit().getKeywordL181()
								.getSDNIdent4keyword().getValue().isEmpty()
						) {
					dataIdInfo4largerWorkCitation_operation
							.getDescKeys4counting_unit().hide(true);
				}
			}
		}


		//strip+sign from long/lat
		for (XmlFragment xmlFragment : cm.getDataIdInfo4cruise()
				.getDataExt4GeoBndBox().getGeoEle4GeoBndBoxs()) {
			// Null coordinates are skipped. Every "+" is removed, not only a leading one, so
			// "+12.5" becomes "12.5". The pattern escapes "+" because replaceAll treats it as a
			// regex quantifier.
			GeoEle4GeoBndBox geoEle = (GeoEle4GeoBndBox) xmlFragment;

			if ((geoEle.getGeoBndBox().getWestBL().getContent() != null) && geoEle.getGeoBndBox().getWestBL().getContent().indexOf("+") != -1)
				geoEle.getGeoBndBox().getWestBL().setContent(geoEle.getGeoBndBox().getWestBL().getContent().replaceAll("\\+", ""));
			
			if ((geoEle.getGeoBndBox().getEastBL().getContent() !=null) && geoEle.getGeoBndBox().getEastBL().getContent().indexOf("+") != -1)
				geoEle.getGeoBndBox().getEastBL().setContent(geoEle.getGeoBndBox().getEastBL().getContent().replaceAll("\\+", ""));
			
			if ((geoEle.getGeoBndBox().getSouthBL().getContent() != null) && geoEle.getGeoBndBox().getSouthBL().getContent().indexOf("+") != -1)
				geoEle.getGeoBndBox().getSouthBL().setContent(geoEle.getGeoBndBox().getSouthBL().getContent().replaceAll("\\+", ""));
			
			if ((geoEle.getGeoBndBox().getNorthBL().getContent() != null) && geoEle.getGeoBndBox().getNorthBL().getContent().indexOf("+") != -1)
				geoEle.getGeoBndBox().getNorthBL().setContent(geoEle.getGeoBndBox().getNorthBL().getContent().replaceAll("\\+", ""));
		}

		// Serialises only after all the changes above, so the output reflects the hidden sections
		// and cleaned values.
		return cm.getXml();
	}

	/**
	 * Uses the component's current record rather than the default, so edits are included, and that
	 * record is changed in place by getCleanXml.
	 */
	public StringBuffer getXml() throws ISO19115Exception, LanguageException {
		CsrMetadata cm = this.csrMetadataComponent.getCsrMetadata();
		return getCleanXml(cm);	}

	/**
	 * Stamps the current date, formatted by ISO8601DateTextField, as a new date stamp in the
	 * component.
	 */
	public void setMdDateSt() {
		MdDateSt mdDateSt = new MdDateSt();
		mdDateSt.setContent(ISO8601DateTextField.getDefaultString(new Date()));
		this.csrMetadataComponent.getMdDateStFieldComponent().setMdDateSt(
				mdDateSt);
	}

	/**
	 * The parameter and instrument keyword tables are made optional, and then integrity rechecks
	 * the form against that change.
	 */
	public void specific() throws ISO19115Exception, LanguageException {
		this.csrMetadataComponent.getDataIdInfo4cruiseNodeComponent()
				.getDescKeys4parameterNodeComponent()
				.getKeywordP021TableComponent().setRequired(false);
		this.csrMetadataComponent.getDataIdInfo4cruiseNodeComponent()
				.getDescKeys4instrumentNodeComponent()
				.getKeywordL05TableComponent().setRequired(false);
		this.integrity();
	}

	/**
	 * Three checks in turn: the date period, the bounding box table (called with false), and the
	 * graph overview.
	 */
	public void integrity() throws ISO19115Exception, LanguageException {

		this.csrMetadataComponent.getDataIdInfo4cruiseNodeComponent()
				.getDataExt4tempEle4dateNodeComponent()
				.getTempEle4dateNodeComponent().getTempExtent4dateNodeComponent()
				.getExTemp4dateNodeComponent()
				.getTM_GeometricPrimitive4dateNodeComponent()
				.getTM_Period4dateNodeComponent().integrity();

		this.csrMetadataComponent.getDataIdInfo4cruiseNodeComponent()
				.getDataExt4GeoBndBoxNodeComponent()
				.getGeoEle4GeoBndBoxTableComponent().integrity(false);

		this.csrMetadataComponent.getDataIdInfo4cruiseNodeComponent()
				.getGraphOverNodeComponent().integrity();

	}

	/**
	 * Built on the first call and then reused. If Conf returns null, the next call asks again.
	 */
	public Validator getValidator() throws ISO19115Exception, LanguageException {
		if (this.csrValidator == null) {
			this.csrValidator = Conf.getInstance().getValidator("xsd.csr");
		}
		return this.csrValidator;
	}

	/**
	 * Copies the background file picked in the graph overview field into the folder of xmlFile
	 * under the same name, replacing any file already there. With no source file nothing happens.
	 */
	public void beforeSave(File xmlFile) throws ISO19115Exception,
			LanguageException {
		FileInputStream fis = null;
		FileOutputStream fos = null;
		File source = this.csrMetadataComponent
				.getDataIdInfo4cruiseNodeComponent().getGraphOverNodeComponent()
				.getBgFileNameFieldComponent().getSourceFile();
		if (source == null) {
			return;
		}
		// xmlFile must have a parent folder, or getParentFile returns null and this line throws.
		File dest = new File(xmlFile.getParentFile().getPath() + "/"
				+ source.getName());
		// A result of 0 means the two abstract paths are equal, so the copy would overwrite its
		// own source.
		if (source.compareTo(dest) == 0)
			return; // we are just saving the same directory

		try {
			fis = new FileInputStream(source);
			fos = new FileOutputStream(dest);

			// Copies in 1024-byte blocks and writes only the i bytes read, since the last read can
			// be short.
			byte[] buf = new byte[1024];
			int i = 0;
			while ((i = fis.read(buf)) != -1) {
				fos.write(buf, 0, i);
			}
			fis.close();
			fos.close();
		} catch (Exception e) {
			throw new ISO19115Exception(dest.getAbsolutePath() + " : "
					+ e.getMessage());
		} finally {
			// Closes the streams again in case an exception skipped the closes above. Errors from
			// closing are ignored so they cannot replace the exception already thrown.
			try {
				if (fis != null)
					fis.close();
			} catch (Exception e) {
			}
			try {
				if (fos != null)
					fos.close();
			} catch (Exception e) {
			}
		}
	}
}
