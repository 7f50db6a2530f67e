/*
 * Implements the Iso19115 editor contract for EDMERP by pairing one default document with one form
 * component and its panel. initMetadata fills the defaults, clean loads them into the form and
 * runs the integrity checks, and set loads a parsed node instead. getXml passes the form's
 * document through getCleanXml before serializing it. The validator is built from conf key
 * xsd.edmerp on first use and then kept. The constructor calls clean before the panel exists,
 * which is why clean checks the panel for null.
 */
package sylafen;

import java.io.File;
import java.util.Date;
import java.util.Vector;

import javax.swing.JPanel;
import javax.xml.validation.Validator;

import sylafen.automatic.generator.XmlGenerator;
import sylafen.language.LanguageException;
import sylafen.xml.EdmerpMetadata;
import sylafen.xml.EdmerpMetadataComponent;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.ISO8601DateTextField;
import sylafen.xml.XmlFragment;
import sylafen.xml.editors.MdHrLvNameFinder;
import sylafen.xml.fragments.AggrDSName4program;
import sylafen.xml.fragments.IdCitation;
import sylafen.xml.fragments.MdDateSt;
import sylafen.xml.vocabulary.ListUpdater;

import org.w3c.dom.Node;

/**
 * Iso19115 class for EDMERP metadata (the EDMERP twin of Edmed).
 */
public class Edmerp implements Iso19115 {
	/**
	 * Prefix carried by saved file IDs: getCleanXml adds it, and EdmerpMarisDownloader strips it
	 * to get the bare project code.
	 */
	public static String SDNEDMERPLOCAL = "SDN:EDMERP:LOCAL:";
	private EdmerpMetadataComponent edmerpMetadataComponent;
	private EdmerpMetadata edmerpMetadata;
	private EdmerpPanel edmerpPanel;
	/**
	 * Null until getValidator first succeeds; after that it is reused.
	 */
	private Validator edmerpValidator;

	/**
	 * Same order as Edmed: defaults, component (cleaned), panel, language.
	 */
	public Edmerp() throws LanguageException, ISO19115Exception {
		this.edmerpMetadata = new EdmerpMetadata();
		Edmerp.initMetadata(this.edmerpMetadata);
		this.edmerpMetadataComponent = new EdmerpMetadataComponent();
		// The panel is still null here, so this clean skips showAsNew and only loads the defaults
		// and checks integrity.
		this.clean();
		this.edmerpPanel = new EdmerpPanel();
		this.edmerpPanel.setBounds(0, 0, 840, 530);
		this.edmerpPanel.setEdmerpMetadataComponent(this.edmerpMetadataComponent);
		this.setLanguage();
	}

	/**
	 * The defaults shared with the generator; the component works on a copy.
	 */
	public EdmerpMetadata getDefaultMetadata() {
		return this.edmerpMetadata;
	}

	/** The form (EdmerpMarisDownloader fills it). */
	public EdmerpMetadataComponent getEdmerpMetadataComponent() {
		return this.edmerpMetadataComponent;
	}

	/**
	 * Init the default values of an EDMERP document.
	 */
	public static void initMetadata(EdmerpMetadata edmerpMetadata)
			throws ISO19115Exception, LanguageException {
		// The file ID starts out holding only the local prefix, so the code is typed after it.
		edmerpMetadata.getMdFileIDedmerp().setDefaultContent(SDNEDMERPLOCAL);
		// The schema location is this base URL followed by the file name in conf key xsd.edmerp,
		// the same key getValidator loads.
		edmerpMetadata.getXsinoNamespaceSchemaLocation().setDefaultValue(
				"http://www.seadatanet.org/validator/edmerp/"
						+ Conf.getInstance().getProperty("xsd.edmerp"));
		edmerpMetadata.getXmlnsxsi().setDefaultValue("http://www.w3.org/2001/XMLSchema-instance");
		edmerpMetadata.getMdLang().getLanguageCode().getValue4languageCode().setDefaultValue(XmlGenerator.EN);
		edmerpMetadata.getMdChar().getCharSetCd().getValue4CharSetCd().setDefaultValue(XmlGenerator.UTF8);
		edmerpMetadata.getMdHrLv().getScopeCd().getValue4ScopeCd().setDefaultValue(XmlGenerator.SERIES);
		edmerpMetadata.setMdHrLvName(MdHrLvNameFinder.getInstance().getMdHrLvName("EDMERP"));
		Vector<XmlFragment> extEleInfos = new Vector<XmlFragment>();
		// EDMO and L231 entries from the SDN vocabulary are set as the document's extended element
		// infos.
		extEleInfos.add(ListUpdater.getExtEleInfo("SDN", "EDMO"));
		extEleInfos.add(ListUpdater.getExtEleInfo("SDN", "L231"));
		edmerpMetadata.getMdExtInfo().setExtEleInfos(extEleInfos);
		edmerpMetadata.getMdContact().getRole4author().getRoleCd4author().getValue4author()
				.setDefaultValue(XmlGenerator.AUTHOR);

		IdCitation idCitation = edmerpMetadata.getDataIdInfo4project().getIdCitation();
		// The two alternative titles differ only by their type attribute (hidden by EdmerpPanel).
		idCitation.getResAltTitle4projectAcronym().getType().setDefaultValue(XmlGenerator.PROJECTACRONYM);
		idCitation.getResAltTitle4projectReference().getType().setDefaultValue(XmlGenerator.PROJECTREFERENCE);
		idCitation.getResRefDate4dateTime4project().getRefDateType().getDateTypCd().getValue4DateTypCd()
				.setDefaultValue(XmlGenerator.CREATION);
		idCitation.getCitRespParty4pointOfContact().getRole().getRoleCd().getValue4RoleCd()
				.setDefaultValue(XmlGenerator.POINTOFCONTACT);
		// The program is a larger work; its reference date type is hidden by EdmerpPanel.
		idCitation.getAggrInfo4program().getAssocType().getAscTypeCd().getValue4AscTypeCd()
				.setDefaultValue(XmlGenerator.LARGERWORKCITATION);
		idCitation.getAggrInfo4program().getInitType().getInitTypCd().getValue4InitTypCd()
				.setDefaultValue(XmlGenerator.PROGRAM);
		idCitation.getAggrInfo4program().getAggrDSName4program().getResRefDate4program().getRefDateType()
				.getDateTypCd().getValue4DateTypCd().setDefaultValue(XmlGenerator.CREATION);

		// The place and parameter keyword groups get a fixed keyword type and a default thesaurus
		// name (SDN C16 and SDN P081).
		edmerpMetadata.getDataIdInfo4project().getDescKeys4place().getKeyTyp().getKeyTypCd()
				.getValue4KeyTypCd().setDefaultValue(XmlGenerator.PLACE);
		edmerpMetadata.getDataIdInfo4project().getDescKeys4place()
				.setDefaultThesaName(ListUpdater.getThesaName("SDN", "C16"));
		edmerpMetadata.getDataIdInfo4project().getDescKeys4parameterP081().getKeyTyp().getKeyTypCd()
				.getValue4KeyTypCd().setDefaultValue(XmlGenerator.PARAMETER);
		edmerpMetadata.getDataIdInfo4project().getDescKeys4parameterP081()
				.setDefaultThesaName(ListUpdater.getThesaName("SDN", "P081"));
	}

	@Override
	public void clean() throws LanguageException, ISO19115Exception {
		// Gives the form the shared default document, so each clean restarts from the initMetadata
		// values.
		this.edmerpMetadataComponent.setEdmerpMetadata(this.edmerpMetadata);
		if (this.edmerpPanel != null) {
			this.edmerpPanel.showAsNew();
		}
		this.integrity();
	}

	@Override
	public JPanel getPanel() {
		return this.edmerpPanel;
	}

	@Override
	public String getName() {
		return "EDMERP";
	}

	@Override
	public String getRootName() {
		return "Metadata";
	}

	@Override
	public void setLanguage() throws LanguageException {
		this.edmerpMetadataComponent.setLanguage();
		this.edmerpPanel.setLanguage();
		this.edmerpPanel.repaint();
	}

	@Override
	public void set(Node node) throws ISO19115Exception, LanguageException {
		this.edmerpMetadataComponent.set(node);
	}

	/**
	 * True for null or "".
	 */
	public static boolean noContent(String string) {
		// Whitespace counts as content: noContent(" ") is false.
		return (string == null) || string.isEmpty();
	}

	/**
	 * Adds the local prefix to the file ID and hides the optional groups left empty
	 * (those EdmerpGenerator does not require). Changes the given document in place.
	 */
	public static StringBuffer getCleanXml(EdmerpMetadata em) {
		// A null ID becomes empty, so a blank ID still gets the prefix: "" gives
		// SDN:EDMERP:LOCAL:, "42" gives SDN:EDMERP:LOCAL:42, and an ID that already starts with
		// the prefix is left as it is.
		String id = em.getMdFileIDedmerp().getContent();
		if (id == null) {
			id = "";
		}
		if (!id.startsWith(SDNEDMERPLOCAL)) {
			em.getMdFileIDedmerp().setContent(SDNEDMERPLOCAL + id);
		}
		IdCitation idCitation = em.getDataIdInfo4project().getIdCitation();
		// Each hide call below gets true exactly when its group has nothing to write; the acronym
		// title is not tested here.
		idCitation.getResAltTitle4projectReference().hide(
				noContent(idCitation.getResAltTitle4projectReference().getContent()));
		AggrDSName4program program = idCitation.getAggrInfo4program().getAggrDSName4program();
		// The program aggregate is hidden only when its title, alternative title and reference
		// date are all empty; any one of them keeps it.
		idCitation.getAggrInfo4program().hide(noContent(program.getResTitle4program().getContent())
				&& noContent(program.getResAltTitle4program().getContent())
				&& noContent(program.getResRefDate4program().getRefDate4program().getContent()));
		em.getDataIdInfo4project().getDataExt4geoId().hide(
				em.getDataIdInfo4project().getDataExt4geoId().getGeoEle4geoIds().size() == 0);
		// Only the period end is tested here; the begin is not touched.
		em.getDataIdInfo4project().getDataExt4tempEle().getTempEle().getTempExtent().getExTemp()
				.getTM_GeometricPrimitive().getTM_Period().getEnd().hide(noContent(em.getDataIdInfo4project()
						.getDataExt4tempEle().getTempEle().getTempExtent().getExTemp()
						.getTM_GeometricPrimitive().getTM_Period().getEnd().getContent()));
		// Distribution info depends on the online linkage alone, and portrayal catalogue info on
		// having at least one citation.
		em.getDistInfo4project().hide(noContent(em.getDistInfo4project().getDistTranOps4project()
				.getOnLineSrc4project().getLinkage4project().getContent()));
		em.getPorCatInfo().hide(em.getPorCatInfo().getPortCatCits().size() == 0);
		return em.getXml();
	}

	@Override
	public StringBuffer getXml() throws ISO19115Exception, LanguageException {
		// Cleans and serializes whatever document the form currently holds, changing that document
		// in place.
		return getCleanXml(this.edmerpMetadataComponent.getEdmerpMetadata());
	}

	@Override
	public void setMdDateSt() {
		// Each call stamps the current time as a new MdDateSt, in ISO8601DateTextField's default
		// format.
		MdDateSt mdDateSt = new MdDateSt();
		mdDateSt.setContent(ISO8601DateTextField.getDefaultString(new Date()));
		this.edmerpMetadataComponent.getMdDateStFieldComponent().setMdDateSt(mdDateSt);
	}

	@Override
	public void integrity() throws ISO19115Exception, LanguageException {
		// Runs the integrity checks of only the time period and the geographic identifier table;
		// clean calls this after every reset.
		this.edmerpMetadataComponent.getDataIdInfo4projectNodeComponent().getDataExt4tempEleNodeComponent()
				.getTempEleNodeComponent().getTempExtentNodeComponent().getExTempNodeComponent()
				.getTM_GeometricPrimitiveNodeComponent().getTM_PeriodNodeComponent().integrity();
		this.edmerpMetadataComponent.getDataIdInfo4projectNodeComponent().getDataExt4geoIdNodeComponent()
				.getGeoEle4geoIdTableComponent().integrity();
	}

	@Override
	public Validator getValidator() throws ISO19115Exception, LanguageException {
		// If getValidator throws, the assignment never happens and the field stays null, so the
		// next call tries again.
		if (this.edmerpValidator == null) {
			this.edmerpValidator = Conf.getInstance().getValidator("xsd.edmerp");
		}
		return this.edmerpValidator;
	}

	@Override
	public void beforeSave(File xmlFile) throws ISO19115Exception, LanguageException {
	}
}
