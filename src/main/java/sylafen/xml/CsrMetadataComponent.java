/*
 * Holds one CsrMetadata document alongside six editing components: four for single parts and two
 * tables for the platform and operation lists. setCsrMetadata and set(Node) fill the document
 * first, and then load() hands each part to its component. getCsrMetadata pulls the six back into
 * the same document and returns it. Parts no component covers, such as mdLang or mdExtInfo, are
 * left as loaded, and setLanguage touches only the components.
 */
package sylafen.xml;

import sylafen.language.LanguageException;
import sylafen.xml.components.DataIdInfo4cruiseNodeComponent;
import sylafen.xml.components.DataIdInfo4largerWorkCitation_operationTableComponent;
import sylafen.xml.components.DataIdInfo4largerWorkCitation_platformTableComponent;
import sylafen.xml.components.MdContactNodeComponent;
import sylafen.xml.components.MdDateStFieldComponent;
import sylafen.xml.components.MdFileIDcsrFieldComponent;

import org.w3c.dom.Node;

/**
 * The CSR form: the components of one CsrMetadata document, placed by CsrPanel and
 * CsrGeneralInformationPanel; the parts the form does not show stay in its own document.
 */
public class CsrMetadataComponent {
	/**
	 * This is the one document the form reads into and writes back; getCsrMetadata returns this
	 * same object, not a copy.
	 */
	private final CsrMetadata csrMetadata = new CsrMetadata();
	private final MdFileIDcsrFieldComponent mdFileIDcsrFieldComponent = new MdFileIDcsrFieldComponent();
	private final MdDateStFieldComponent mdDateStFieldComponent = new MdDateStFieldComponent();
	private final MdContactNodeComponent mdContactNodeComponent = new MdContactNodeComponent();
	private final DataIdInfo4cruiseNodeComponent dataIdInfo4cruiseNodeComponent = new DataIdInfo4cruiseNodeComponent();
	private final DataIdInfo4largerWorkCitation_platformTableComponent dataIdInfo4largerWorkCitation_platformTableComponent = new DataIdInfo4largerWorkCitation_platformTableComponent();
	private final DataIdInfo4largerWorkCitation_operationTableComponent dataIdInfo4largerWorkCitation_operationTableComponent = new DataIdInfo4largerWorkCitation_operationTableComponent();

	public CsrMetadataComponent() throws LanguageException, ISO19115Exception {
	}

	/** Loads a copy of the given document (the defaults stay untouched). */
	public void setCsrMetadata(CsrMetadata csrMetadata) throws ISO19115Exception, LanguageException {
		// Filled before load() so the components read the new parts.
		this.csrMetadata.setCsrMetadata(csrMetadata);
		load();
	}

	private void load() throws ISO19115Exception, LanguageException {
		mdFileIDcsrFieldComponent.setMdFileIDcsr(csrMetadata.getMdFileIDcsr());
		mdDateStFieldComponent.setMdDateSt(csrMetadata.getMdDateSt());
		mdContactNodeComponent.setMdContact(csrMetadata.getMdContact());
		dataIdInfo4cruiseNodeComponent.setDataIdInfo4cruise(csrMetadata.getDataIdInfo4cruise());
		// The table gets the document's own Vector from its getter, not a copy.
		dataIdInfo4largerWorkCitation_platformTableComponent.setDataIdInfo4largerWorkCitation_platforms(csrMetadata.getDataIdInfo4largerWorkCitation_platforms());
		dataIdInfo4largerWorkCitation_operationTableComponent.setDataIdInfo4largerWorkCitation_operations(csrMetadata.getDataIdInfo4largerWorkCitation_operations());
	}

	/** The form's own document, rebuilt from the fields (a required empty field throws). */
	public CsrMetadata getCsrMetadata() throws ISO19115Exception, LanguageException {
		// If a component throws here, the parts set before it stay written and the later ones keep
		// their old values.
		csrMetadata.setMdFileIDcsr(mdFileIDcsrFieldComponent.getMdFileIDcsr());
		csrMetadata.setMdDateSt(mdDateStFieldComponent.getMdDateSt());
		csrMetadata.setMdContact(mdContactNodeComponent.getMdContact());
		csrMetadata.setDataIdInfo4cruise(dataIdInfo4cruiseNodeComponent.getDataIdInfo4cruise());
		// CsrMetadata's list setters pass the table's list to copy with the document's existing
		// Vector as the target, so the document keeps its own list object even if the table
		// returns a different one.
		csrMetadata.setDataIdInfo4largerWorkCitation_platforms(dataIdInfo4largerWorkCitation_platformTableComponent.getDataIdInfo4largerWorkCitation_platforms());
		csrMetadata.setDataIdInfo4largerWorkCitation_operations(dataIdInfo4largerWorkCitation_operationTableComponent.getDataIdInfo4largerWorkCitation_operations());
		return csrMetadata;
	}

	/** Loads a Metadata element into the form. */
	public void set(Node node) throws ISO19115Exception, LanguageException {
		// Rejected before the document changes, so a failed call leaves both document and fields
		// untouched.
		if (node == null) {
			throw new ISO19115Exception("Metadata");
		}
		csrMetadata.set(node);
		load();
	}

	/**
	 * Only the six components are relabelled; no value is read or written.
	 */
	public void setLanguage() throws LanguageException {
		mdFileIDcsrFieldComponent.setLanguage();
		mdDateStFieldComponent.setLanguage();
		mdContactNodeComponent.setLanguage();
		dataIdInfo4cruiseNodeComponent.setLanguage();
		dataIdInfo4largerWorkCitation_platformTableComponent.setLanguage();
		dataIdInfo4largerWorkCitation_operationTableComponent.setLanguage();
	}

	public MdFileIDcsrFieldComponent getMdFileIDcsrFieldComponent() {
		return mdFileIDcsrFieldComponent;
	}

	public MdDateStFieldComponent getMdDateStFieldComponent() {
		return mdDateStFieldComponent;
	}

	public MdContactNodeComponent getMdContactNodeComponent() {
		return mdContactNodeComponent;
	}

	public DataIdInfo4cruiseNodeComponent getDataIdInfo4cruiseNodeComponent() {
		return dataIdInfo4cruiseNodeComponent;
	}

	public DataIdInfo4largerWorkCitation_platformTableComponent getDataIdInfo4largerWorkCitation_platformTableComponent() {
		return dataIdInfo4largerWorkCitation_platformTableComponent;
	}

	public DataIdInfo4largerWorkCitation_operationTableComponent getDataIdInfo4largerWorkCitation_operationTableComponent() {
		return dataIdInfo4largerWorkCitation_operationTableComponent;
	}
}
