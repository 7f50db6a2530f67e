/*
 * Keeps one EdmerpMetadata document in step with six child components that edit its parts. Both
 * loading paths, copying a document or parsing a Metadata element, first fill the held document
 * and then call load(), which pushes each part into its component. getEdmerpMetadata() runs the
 * other way, writing each component's value back into the same held document. setLanguage()
 * relabels the six components, and the getters hand them out for placement.
 */
package sylafen.xml;

import sylafen.language.LanguageException;
import sylafen.xml.components.DataIdInfo4projectNodeComponent;
import sylafen.xml.components.DistInfo4projectNodeComponent;
import sylafen.xml.components.MdContactNodeComponent;
import sylafen.xml.components.MdDateStFieldComponent;
import sylafen.xml.components.MdFileIDedmerpFieldComponent;
import sylafen.xml.components.PorCatInfoNodeComponent;

import org.w3c.dom.Node;

/**
 * The EDMERP form: the components of one EdmerpMetadata document, placed by EdmerpPanel; the
 * parts the form does not show stay in its own document.
 */
public class EdmerpMetadataComponent {
	/**
	 * The single document the form works on: load() reads from it, and getEdmerpMetadata() writes
	 * into it and returns this same instance, so a caller holding the result sees later loads and
	 * edits.
	 */
	private final EdmerpMetadata edmerpMetadata = new EdmerpMetadata();
	/**
	 * load(), getEdmerpMetadata() and setLanguage() visit the six parts in this order; keep the
	 * three lists in step when a part is added.
	 */
	private final MdFileIDedmerpFieldComponent mdFileIDedmerpFieldComponent = new MdFileIDedmerpFieldComponent();
	private final MdDateStFieldComponent mdDateStFieldComponent = new MdDateStFieldComponent();
	private final MdContactNodeComponent mdContactNodeComponent = new MdContactNodeComponent();
	private final DataIdInfo4projectNodeComponent dataIdInfo4projectNodeComponent = new DataIdInfo4projectNodeComponent();
	private final DistInfo4projectNodeComponent distInfo4projectNodeComponent = new DistInfo4projectNodeComponent();
	private final PorCatInfoNodeComponent porCatInfoNodeComponent = new PorCatInfoNodeComponent();

	public EdmerpMetadataComponent() throws LanguageException, ISO19115Exception {
	}

	/** Loads a copy of the given document (the defaults stay untouched). */
	public void setEdmerpMetadata(EdmerpMetadata edmerpMetadata) throws ISO19115Exception, LanguageException {
		this.edmerpMetadata.setEdmerpMetadata(edmerpMetadata);
		load();
	}

	/**
	 * Runs only after the held document has been replaced, and overwrites whatever the user had
	 * typed in each component.
	 */
	private void load() throws ISO19115Exception, LanguageException {
		mdFileIDedmerpFieldComponent.setMdFileIDedmerp(edmerpMetadata.getMdFileIDedmerp());
		mdDateStFieldComponent.setMdDateSt(edmerpMetadata.getMdDateSt());
		mdContactNodeComponent.setMdContact(edmerpMetadata.getMdContact());
		dataIdInfo4projectNodeComponent.setDataIdInfo4project(edmerpMetadata.getDataIdInfo4project());
		distInfo4projectNodeComponent.setDistInfo4project(edmerpMetadata.getDistInfo4project());
		porCatInfoNodeComponent.setPorCatInfo(edmerpMetadata.getPorCatInfo());
	}

	/** The form's own document, rebuilt from the fields (a required empty field throws). */
	public EdmerpMetadata getEdmerpMetadata() throws ISO19115Exception, LanguageException {
		// Components are read one at a time, so if one throws, the earlier parts are already
		// stored; a failing contact, for example, leaves the new file ID and date in the held
		// document.
		edmerpMetadata.setMdFileIDedmerp(mdFileIDedmerpFieldComponent.getMdFileIDedmerp());
		edmerpMetadata.setMdDateSt(mdDateStFieldComponent.getMdDateSt());
		edmerpMetadata.setMdContact(mdContactNodeComponent.getMdContact());
		edmerpMetadata.setDataIdInfo4project(dataIdInfo4projectNodeComponent.getDataIdInfo4project());
		edmerpMetadata.setDistInfo4project(distInfo4projectNodeComponent.getDistInfo4project());
		edmerpMetadata.setPorCatInfo(porCatInfoNodeComponent.getPorCatInfo());
		return edmerpMetadata;
	}

	/** Loads a Metadata element into the form. */
	public void set(Node node) throws ISO19115Exception, LanguageException {
		// A null node is refused before the held document is touched, with the element name as the
		// message.
		if (node == null) {
			throw new ISO19115Exception("Metadata");
		}
		edmerpMetadata.set(node);
		load();
	}

	/**
	 * Relabels each part in turn; the first one that throws leaves the later parts unrelabelled.
	 */
	public void setLanguage() throws LanguageException {
		mdFileIDedmerpFieldComponent.setLanguage();
		mdDateStFieldComponent.setLanguage();
		mdContactNodeComponent.setLanguage();
		dataIdInfo4projectNodeComponent.setLanguage();
		distInfo4projectNodeComponent.setLanguage();
		porCatInfoNodeComponent.setLanguage();
	}

	/**
	 * These getters return the live child components, and the same instances stay in use across
	 * every load.
	 */
	public MdFileIDedmerpFieldComponent getMdFileIDedmerpFieldComponent() {
		return mdFileIDedmerpFieldComponent;
	}

	public MdDateStFieldComponent getMdDateStFieldComponent() {
		return mdDateStFieldComponent;
	}

	public MdContactNodeComponent getMdContactNodeComponent() {
		return mdContactNodeComponent;
	}

	public DataIdInfo4projectNodeComponent getDataIdInfo4projectNodeComponent() {
		return dataIdInfo4projectNodeComponent;
	}

	public DistInfo4projectNodeComponent getDistInfo4projectNodeComponent() {
		return distInfo4projectNodeComponent;
	}

	public PorCatInfoNodeComponent getPorCatInfoNodeComponent() {
		return porCatInfoNodeComponent;
	}
}
