/*
 * Provides the Iso19115 implementation for EDMED dataset metadata. The constructor fills a
 * template EdmedMetadata with default codes, thesauri and a file-identifier prefix through
 * initMetadata. It then wraps the template in an EdmedMetadataComponent editor, builds an
 * EdmedPanel over that editor, applies labels and finally relaxes two requirements in specific.
 * clean reloads the template into the editor. getXml takes the edited metadata from the editor and
 * passes it to getCleanXml, which normalises and prunes it before serialising. The schema
 * validator is loaded on first request and cached.
 */
package sylafen;

import java.io.File;
import java.util.Date;
import java.util.Vector;

import javax.swing.JPanel;
import javax.xml.validation.Validator;

import sylafen.automatic.generator.XmlGenerator;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.EdmedMetadata;
import sylafen.xml.EdmedMetadataComponent;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.ISO8601DateTextField;
import sylafen.xml.XmlFragment;
import sylafen.xml.editors.MdHrLvNameFinder;
import sylafen.xml.fragments.GeoEle4GeoBndBox;
import sylafen.xml.fragments.MdDateSt;
import sylafen.xml.vocabulary.ListUpdater;

import org.w3c.dom.Node;

/**
 * Iso19115 class for EDMED metadata
 */
public class Edmed implements Iso19115 {
	/**
	 * Prefix of every EDMED file identifier: it is the default identifier content and is prepended
	 * by getCleanXml when absent.
	 */
	public static String SDNEDMEDLOCAL = "SDN:EDMED:LOCAL:";
	private EdmedMetadataComponent edmedMetadataComponent;
	private EdmedMetadata edmedMetadata;
	private EdmedPanel edmedPanel;
	private Validator edmedValidator;

	/**
	 * Constructor
	 * 
	 * @throws LanguageException
	 * @throws ISO19115Exception
	 */
	public Edmed() throws LanguageException, ISO19115Exception {
		// edmedPanel must still be null while initComponent runs: clean skips showAsNew for a null
		// panel, so the panel is only reset once it exists.
		this.edmedMetadataComponent = null;
		this.edmedMetadata = null;
		this.edmedPanel = null;
		this.edmedValidator = null;

		// The template is built once per instance and kept; each clean loads this same object into
		// the editor.
		this.edmedMetadata = new EdmedMetadata();
		Edmed.initMetadata(this.edmedMetadata);

		// Order matters. setLanguage uses both the component and the panel, and specific changes
		// requirement flags on the component after labels are set.
		this.initComponent();
		this.initPanel();
		this.setLanguage();
		this.specific();
	}

	/**
	 * Returns the same template instance that clean loads, not a new one.
	 */
	public EdmedMetadata getDefaultMetadata() {
		return this.edmedMetadata;
	}

	/**
	 * Init Edmed Metadata
	 * 
	 * @param edmedMetadata
	 * @throws ISO19115Exception
	 * @throws LanguageException
	 */
	public static void initMetadata(EdmedMetadata edmedMetadata)
			throws ISO19115Exception, LanguageException {
		// Only default values are set here, on the metadata passed in: fixed codes for language,
		// character set, scope, topic, roles and date type, plus a thesaurus for each keyword
		// group. The file identifier defaults to the bare prefix.
		edmedMetadata.getMdFileIDedmed().setDefaultContent(SDNEDMEDLOCAL);
		// The schema location is a fixed base address followed by the value of the xsd.edmed
		// configuration property.
		edmedMetadata.getXsinoNamespaceSchemaLocation().setDefaultValue(
				"http://www.seadatanet.org/validator/edmed/"
						+ Conf.getInstance().getProperty("xsd.edmed"));
		edmedMetadata
				.getXmlnsxsi()
				.setDefaultValue(
						"http://www.w3.org/2001/XMLSchema-instance");
		edmedMetadata.getMdLang().getLanguageCode()
				.getValue4languageCode().setDefaultValue(XmlGenerator.EN);
		edmedMetadata.getMdChar().getCharSetCd()
				.getValue4CharSetCd().setDefaultValue(XmlGenerator.UTF8);
		edmedMetadata.getMdHrLv().getScopeCd()
				.getValue4ScopeCd()
				.setDefaultValue(XmlGenerator.SERIES);
		edmedMetadata.setMdHrLvName(MdHrLvNameFinder.getInstance()
				.getMdHrLvName("EDMED"));
		edmedMetadata
				.getDataIdInfo4dataset()
				.getTpCat()
				.getTopicCatCd()
				.getValue4TopicCatCd()
				.setDefaultValue(XmlGenerator.OCEANS);
		edmedMetadata
				.getDataIdInfo4dataset().getDataLang().getLanguageCode().getValue4languageCode().setDefaultValue(XmlGenerator.EN);
		edmedMetadata
				.getMdContact().getRole4author().getRoleCd4author().getValue4author()
				.setDefaultValue(XmlGenerator.AUTHOR);
		edmedMetadata.getDataIdInfo4dataset().getIdCitation4originator()
				.getResRefDate4dateTime().getRefDateType().getDateTypCd()
				.getValue4DateTypCd().setDefaultValue(XmlGenerator.REVISION);
		// Three vocabulary descriptions are collected in a fixed order and set as the extension
		// element list in one call.
		Vector<XmlFragment> extEleInfos = new Vector<XmlFragment>();
		extEleInfos.add(ListUpdater.getExtEleInfo("SDN", "EDMO"));
		extEleInfos.add(ListUpdater.getExtEleInfo("SDN", "L081"));
		extEleInfos.add(ListUpdater.getExtEleInfo("SDN", "L231"));
		edmedMetadata.getMdExtInfo().setExtEleInfos(extEleInfos);
		edmedMetadata
				.getDataIdInfo4dataset()
				.getIdPoC4custodian()
				.getRole()
				.getRoleCd()
				.getValue4RoleCd()
				.setDefaultValue(XmlGenerator.CUSTODIAN);
		edmedMetadata
				.getDataIdInfo4dataset()
				.getIdPoC4pointOfContact()
				.getRole()
				.getRoleCd()
				.getValue4RoleCd()
				.setDefaultValue(XmlGenerator.POINTOFCONTACT);
		edmedMetadata
				.getDataIdInfo4dataset().getDescKeys4place().getKeyTyp().getKeyTypCd()
				.getValue4KeyTypCd()
				.setDefaultValue(XmlGenerator.PLACE);

		// Each keyword group gets both a key type code and a default thesaurus. Place uses C16,
		// project EDMERP, parameter P021 and instrument L05.
		edmedMetadata.getDataIdInfo4dataset().getDescKeys4place()
				.setDefaultThesaName(ListUpdater.getThesaName("SDN", "C16"));
		edmedMetadata.getDataIdInfo4dataset().getDescKeys4project()
				.getKeyTyp().getKeyTypCd()
				.getValue4KeyTypCd()
				.setDefaultValue(XmlGenerator.PROJECT);

		edmedMetadata.getDataIdInfo4dataset().getDescKeys4project()
				.setDefaultThesaName(ListUpdater.getThesaName("SDN", "EDMERP"));
		edmedMetadata.getDataIdInfo4dataset().getDescKeys4parameter()
				.getKeyTyp().getKeyTypCd()
				.getValue4KeyTypCd()
				.setDefaultValue(XmlGenerator.PARAMETER);

		edmedMetadata.getDataIdInfo4dataset().getDescKeys4parameter()
		.setDefaultThesaName(ListUpdater.getThesaName("SDN", "P021"));
		edmedMetadata.getDataIdInfo4dataset().getDescKeys4instrument()
				.getKeyTyp().getKeyTypCd()
				.getValue4KeyTypCd()
				.setDefaultValue(XmlGenerator.INSTRUMENT);

		edmedMetadata.getDataIdInfo4dataset().getDescKeys4instrument()
		.setDefaultThesaName(ListUpdater.getThesaName("SDN", "L05"));
		edmedMetadata
				.getMdContact().getRole4author().getRoleCd4author().getValue4author()
				.setDefaultValue(XmlGenerator.AUTHOR);
	}

	/**
	 * Reloads the template into the editor, resets the panel when one exists, then reruns the
	 * integrity checks on the reloaded content.
	 */
	@Override
	public void clean() throws LanguageException, ISO19115Exception {
		this.edmedMetadataComponent.setEdmedMetadata(this.edmedMetadata);
		if (this.edmedPanel != null) {
			this.edmedPanel.showAsNew();
		}
		this.integrity();
	}

	private void initComponent() throws LanguageException,
			ISO19115Exception {
		// The component must exist before clean, which loads the template into it.
		this.edmedMetadataComponent = new EdmedMetadataComponent();
		this.clean();
	}

	private void initPanel() {
		this.edmedPanel = new EdmedPanel();
		// The panel gets fixed bounds of 840 by 530 pixels.
		this.edmedPanel.setBounds(0, 0, 840, 530);
		this.edmedPanel
				.setEdmedMetadataComponent(this.edmedMetadataComponent);
	}

	@Override
	public JPanel getPanel() {
		return this.edmedPanel;
	}

	@Override
	public String getName() {
		return "EDMED";
	}

	@Override
	public String getRootName() {
		return "Metadata";
	}

	@Override
	public void setLanguage() throws LanguageException {
		this.edmedMetadataComponent.setLanguage();
		this.edmedPanel.setLanguage();

		this.edmedPanel.repaint();
		// Each bounding-box column header is the translated label followed by " *". These headers
		// are set after the component and panel have applied their own labels.
		this.edmedMetadataComponent.getDataIdInfo4datasetNodeComponent()
				.getDataExt4GeoBndBoxNodeComponent()
				.getGeoEle4GeoBndBoxTableComponent().getSouthBLColumn()
				.setHeaderValue(Language.getInstance().getLabel("southBL") + " *");
		this.edmedMetadataComponent.getDataIdInfo4datasetNodeComponent()
				.getDataExt4GeoBndBoxNodeComponent()
				.getGeoEle4GeoBndBoxTableComponent().getNorthBLColumn()
				.setHeaderValue(Language.getInstance().getLabel("northBL") + " *");
		this.edmedMetadataComponent.getDataIdInfo4datasetNodeComponent()
				.getDataExt4GeoBndBoxNodeComponent()
				.getGeoEle4GeoBndBoxTableComponent().getEastBLColumn()
				.setHeaderValue(Language.getInstance().getLabel("eastBL") + " *");
		this.edmedMetadataComponent.getDataIdInfo4datasetNodeComponent()
				.getDataExt4GeoBndBoxNodeComponent()
				.getGeoEle4GeoBndBoxTableComponent().getWestBLColumn()
				.setHeaderValue(Language.getInstance().getLabel("westBL") + " *");
	}

	@Override
	public void set(Node node) throws ISO19115Exception,
			LanguageException {
		this.edmedMetadataComponent.set(node);
	}

	/**
	 * Check if a string is null or empty
	 */
	public static boolean noContent(String string) {
		if ((string == null) || string.isEmpty()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Changes the metadata passed in before serialising it. It prefixes the file identifier,
	 * strips plus signs from coordinates and hides empty parts. The point of contact is hidden
	 * only when both the individual name and the organisation identifier are null or empty.
	 * Distribution info is hidden when its online linkage is empty, and portrayal catalogue info
	 * when it has no citations.
	 */
	public static StringBuffer getCleanXml(EdmedMetadata edmedMetadata) {

		// FileId
		if (edmedMetadata.getMdFileIDedmed().getContent()
				.startsWith(SDNEDMEDLOCAL) == false) {
			// For example, an identifier "ABC" becomes the prefix followed by "ABC". An identifier
			// that already starts with the prefix is left unchanged.
			edmedMetadata.getMdFileIDedmed().setContent(
					Edmed.SDNEDMEDLOCAL
							+ edmedMetadata.getMdFileIDedmed()
									.getContent());
		}

		// Pointofcontact
		edmedMetadata
				.getDataIdInfo4dataset()
				.getIdPoC4pointOfContact()
				.hide(Edmed.noContent(edmedMetadata
						.getDataIdInfo4dataset().getIdPoC4pointOfContact()
						.getRpIndName().getContent())
						&& Edmed
								.noContent(edmedMetadata
										.getDataIdInfo4dataset()
										.getIdPoC4pointOfContact()
										.getRpOrgName().getSDNIdent4rpOrgName()
										.getValue()));

		// The instrument and project keyword groups and the geographic identifier extent are
		// hidden when they hold zero entries.
		edmedMetadata
				.getDataIdInfo4dataset()
				.getDescKeys4instrument()
				.hide(edmedMetadata.getDataIdInfo4dataset()
						.getDescKeys4instrument().getKeywordL05s().size() == 0);
		edmedMetadata
				.getDataIdInfo4dataset()
				.getDescKeys4project()
				.hide(edmedMetadata.getDataIdInfo4dataset()
						.getDescKeys4project().getKeywordEDMERPs().size() == 0);
		edmedMetadata.getDataIdInfo4dataset().getDataExt4geoId()
				.hide(edmedMetadata.getDataIdInfo4dataset().getDataExt4geoId()
						.getGeoEle4geoIds().size() == 0);

		// DistributionInfo
		edmedMetadata
				.getDistInfo()
				.hide(edmedMetadata.getDistInfo()
						.getDistTranOps().getOnLineSrc().getLinkage()
						.getContent().isEmpty());

		// Port catalog
		edmedMetadata.getPorCatInfo().hide(
				edmedMetadata.getPorCatInfo().getPortCatCits().size()==0);

		// Latitude and Longitude
		for (XmlFragment xmlFragment : edmedMetadata.getDataIdInfo4dataset()
				.getDataExt4GeoBndBox().getGeoEle4GeoBndBoxs()) {
			// The cast requires every fragment in the bounding-box list to be a GeoEle4GeoBndBox.
			GeoEle4GeoBndBox geoEle = (GeoEle4GeoBndBox) xmlFragment;
			// Removes every "+" from each of the four bounds, so "+12.5" becomes "12.5". Null or
			// sign-free values are left as they are.
			if ((geoEle.getGeoBndBox().getWestBL().getContent() != null)
					&& (geoEle.getGeoBndBox().getWestBL().getContent()
							.indexOf("+") != -1)) {
				geoEle.getGeoBndBox()
						.getWestBL()
						.setContent(
								geoEle.getGeoBndBox().getWestBL().getContent()
										.replaceAll("\\+", ""));
			}
			if ((geoEle.getGeoBndBox().getEastBL().getContent() != null)
					&& (geoEle.getGeoBndBox().getEastBL().getContent()
							.indexOf("+") != -1)) {
				geoEle.getGeoBndBox()
						.getEastBL()
						.setContent(
								geoEle.getGeoBndBox().getEastBL().getContent()
										.replaceAll("\\+", ""));
			}
			if ((geoEle.getGeoBndBox().getSouthBL().getContent() != null)
					&& (geoEle.getGeoBndBox().getSouthBL().getContent()
							.indexOf("+") != -1)) {
				geoEle.getGeoBndBox()
						.getSouthBL()
						.setContent(
								geoEle.getGeoBndBox().getSouthBL().getContent()
										.replaceAll("\\+", ""));
			}
			if ((geoEle.getGeoBndBox().getNorthBL().getContent() != null)
					&& (geoEle.getGeoBndBox().getNorthBL().getContent()
							.indexOf("+") != -1)) {
				geoEle.getGeoBndBox()
						.getNorthBL()
						.setContent(
								geoEle.getGeoBndBox().getNorthBL().getContent()
										.replaceAll("\\+", ""));
			}
		}
		// Serialises the metadata after all the changes above.
		return edmedMetadata.getXml();
	}

	@Override
	public StringBuffer getXml() throws ISO19115Exception,
			LanguageException {
		// Uses the metadata currently held by the editor, so getXml reflects the user's edits.
		EdmedMetadata edmedMetadata = this.edmedMetadataComponent
				.getEdmedMetadata();
		return getCleanXml(edmedMetadata);
	}

	@Override
	public void setMdDateSt() {
		MdDateSt mdDateSt = new MdDateSt();
		// Stamps the metadata date with the current time, formatted by ISO8601DateTextField's
		// default string.
		mdDateSt.setContent(ISO8601DateTextField.getDefaultString(new Date()));
		this.edmedMetadataComponent.getMdDateStFieldComponent().setMdDateSt(
				mdDateSt);
	}

	/**
	 * Makes the instrument keyword table and the purpose field optional for EDMED, then reruns
	 * integrity so the change is applied.
	 */
	public void specific() throws ISO19115Exception, LanguageException {
		this.edmedMetadataComponent
				.getDataIdInfo4datasetNodeComponent()
				.getDescKeys4instrumentNodeComponent()
				.getKeywordL05TableComponent().setRequired(false);
		this.edmedMetadataComponent
				.getDataIdInfo4datasetNodeComponent()
				.getIdPurpFieldComponent().setRequired(false);
		this.integrity();
	}

	/**
	 * Delegates to the integrity routines of four editor parts: point of contact, yearly time
	 * period, bounding-box table (with false) and geographic identifier table.
	 */
	@Override
	public void integrity() throws ISO19115Exception, LanguageException {
		this.edmedMetadataComponent
				.getDataIdInfo4datasetNodeComponent()
				.getIdPoC4pointOfContactNodeComponent().integrity();

		this.edmedMetadataComponent
				.getDataIdInfo4datasetNodeComponent()
				.getDataExt4tempEle4yearNodeComponent()
				.getTempEle4yearNodeComponent()
				.getTempExtent4yearNodeComponent()
				.getExTemp4yearNodeComponent()
				.getTM_GeometricPrimitive4yearNodeComponent()
				.getTM_Period4yearNodeComponent().integrity();
		this.edmedMetadataComponent
				.getDataIdInfo4datasetNodeComponent()
				.getDataExt4GeoBndBoxNodeComponent()
				.getGeoEle4GeoBndBoxTableComponent().integrity(false);
		this.edmedMetadataComponent
				.getDataIdInfo4datasetNodeComponent()
				.getDataExt4geoIdNodeComponent()
				.getGeoEle4geoIdTableComponent().integrity();
	}

	@Override
	public Validator getValidator() throws ISO19115Exception, LanguageException {
		// The validator is loaded from configuration under xsd.edmed on first call and reused
		// afterwards by this instance.
		if (this.edmedValidator == null) {
			this.edmedValidator = Conf.getInstance().getValidator("xsd.edmed");
		}
		return this.edmedValidator;
	}

	/**
	 * No action is needed before saving EDMED metadata.
	 */
	@Override
	public void beforeSave(File xmlFile) throws ISO19115Exception,
			LanguageException {
	}

}
