/*
 * Holds one EdmedMetadata document and six editing components, moving parts from the document to
 * the components in load() and back in getEdmedMetadata. Both setEdmedMetadata and set(Node) fill
 * the document before load() runs. mdLang, mdChar, mdExtInfo and the other parts without a
 * component stay as loaded, and getEdmedMetadata returns the same held document each time.
 */
package sylafen.xml;

import sylafen.language.LanguageException;
import sylafen.xml.components.DataIdInfo4datasetNodeComponent;
import sylafen.xml.components.DistInfoNodeComponent;
import sylafen.xml.components.MdContactNodeComponent;
import sylafen.xml.components.MdDateStFieldComponent;
import sylafen.xml.components.MdFileIDedmedFieldComponent;
import sylafen.xml.components.PorCatInfoNodeComponent;

import org.w3c.dom.Node;

/**
 * The EDMED form: the components of one EdmedMetadata document. EdmedPanel and
 * EdmedDataSetPanel place its parts; the parts the form does not show stay in its own document.
 */
public class EdmedMetadataComponent {
	/**
	 * Final: loads write into this one object, and a result from getEdmedMetadata is this object,
	 * so it changes on the next load or get.
	 */
	private final EdmedMetadata edmedMetadata = new EdmedMetadata();
	private final MdFileIDedmedFieldComponent mdFileIDedmedFieldComponent = new MdFileIDedmedFieldComponent();
	private final MdDateStFieldComponent mdDateStFieldComponent = new MdDateStFieldComponent();
	private final MdContactNodeComponent mdContactNodeComponent = new MdContactNodeComponent();
	private final DataIdInfo4datasetNodeComponent dataIdInfo4datasetNodeComponent = new DataIdInfo4datasetNodeComponent();
	private final DistInfoNodeComponent distInfoNodeComponent = new DistInfoNodeComponent();
	private final PorCatInfoNodeComponent porCatInfoNodeComponent = new PorCatInfoNodeComponent();

	public EdmedMetadataComponent() throws LanguageException, ISO19115Exception {
	}

	/** Loads a copy of the given document (the defaults stay untouched). */
	public void setEdmedMetadata(EdmedMetadata edmedMetadata) throws ISO19115Exception, LanguageException {
		this.edmedMetadata.setEdmedMetadata(edmedMetadata);
		load();
	}

	/**
	 * Reads each part from the held document, so the document must be filled first, as both
	 * callers do.
	 */
	private void load() throws ISO19115Exception, LanguageException {
		mdFileIDedmedFieldComponent.setMdFileIDedmed(edmedMetadata.getMdFileIDedmed());
		mdDateStFieldComponent.setMdDateSt(edmedMetadata.getMdDateSt());
		mdContactNodeComponent.setMdContact(edmedMetadata.getMdContact());
		dataIdInfo4datasetNodeComponent.setDataIdInfo4dataset(edmedMetadata.getDataIdInfo4dataset());
		distInfoNodeComponent.setDistInfo(edmedMetadata.getDistInfo());
		porCatInfoNodeComponent.setPorCatInfo(edmedMetadata.getPorCatInfo());
	}

	/** The form's own document, rebuilt from the fields (a required empty field throws). */
	public EdmedMetadata getEdmedMetadata() throws ISO19115Exception, LanguageException {
		// Pulled one by one. A throwing component stops the rest, and the parts set before it stay
		// written.
		edmedMetadata.setMdFileIDedmed(mdFileIDedmedFieldComponent.getMdFileIDedmed());
		edmedMetadata.setMdDateSt(mdDateStFieldComponent.getMdDateSt());
		edmedMetadata.setMdContact(mdContactNodeComponent.getMdContact());
		edmedMetadata.setDataIdInfo4dataset(dataIdInfo4datasetNodeComponent.getDataIdInfo4dataset());
		edmedMetadata.setDistInfo(distInfoNodeComponent.getDistInfo());
		edmedMetadata.setPorCatInfo(porCatInfoNodeComponent.getPorCatInfo());
		return edmedMetadata;
	}

	/** Loads a Metadata element into the form. */
	public void set(Node node) throws ISO19115Exception, LanguageException {
		// Checked before edmedMetadata.set, so a null node changes neither the document nor the
		// fields.
		if (node == null) {
			throw new ISO19115Exception("Metadata");
		}
		edmedMetadata.set(node);
		load();
	}

	/**
	 * Relabels the six components without reading or writing any value.
	 */
	public void setLanguage() throws LanguageException {
		mdFileIDedmedFieldComponent.setLanguage();
		mdDateStFieldComponent.setLanguage();
		mdContactNodeComponent.setLanguage();
		dataIdInfo4datasetNodeComponent.setLanguage();
		distInfoNodeComponent.setLanguage();
		porCatInfoNodeComponent.setLanguage();
	}

	public MdFileIDedmedFieldComponent getMdFileIDedmedFieldComponent() {
		return mdFileIDedmedFieldComponent;
	}

	public MdDateStFieldComponent getMdDateStFieldComponent() {
		return mdDateStFieldComponent;
	}

	public MdContactNodeComponent getMdContactNodeComponent() {
		return mdContactNodeComponent;
	}

	public DataIdInfo4datasetNodeComponent getDataIdInfo4datasetNodeComponent() {
		return dataIdInfo4datasetNodeComponent;
	}

	public DistInfoNodeComponent getDistInfoNodeComponent() {
		return distInfoNodeComponent;
	}

	public PorCatInfoNodeComponent getPorCatInfoNodeComponent() {
		return porCatInfoNodeComponent;
	}
}
