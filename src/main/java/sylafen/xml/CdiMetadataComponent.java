/*
 * Holds one CdiMetadata document next to seven editing components and moves its parts between
 * them. Loading through setCdiMetadata or set(Node) first fills the held document, and then load()
 * pushes each of the seven parts into its component. getCdiMetadata walks the same parts back from
 * the components into that document and returns it. Parts of the document that no component edits
 * are written in neither direction, so they keep whatever the last load gave them. setLanguage
 * only relabels the components and leaves the document alone.
 */
package sylafen.xml;

import sylafen.language.LanguageException;
import sylafen.xml.components.DataIdInfo4dataset4vertEleNodeComponent;
import sylafen.xml.components.DistInfo4distributorNodeComponent;
import sylafen.xml.components.MdContactNodeComponent;
import sylafen.xml.components.MdDateStFieldComponent;
import sylafen.xml.components.MdFileIDcdiFieldComponent;
import sylafen.xml.components.RefSysInfoNodeComponent;
import sylafen.xml.components.SpatRepInfoNodeComponent;

import org.w3c.dom.Node;

/**
 * The CDI form: the components of one CdiMetadata document, placed by CdiPanel; the parts the
 * form does not show stay in its own document.
 */
public class CdiMetadataComponent {
	/**
	 * Final and never replaced: every load writes into this one object, and getCdiMetadata returns
	 * it each time, so a caller who kept an earlier result sees later loads and edits in it.
	 */
	private final CdiMetadata cdiMetadata = new CdiMetadata();
	private final MdFileIDcdiFieldComponent mdFileIDcdiFieldComponent = new MdFileIDcdiFieldComponent();
	private final MdDateStFieldComponent mdDateStFieldComponent = new MdDateStFieldComponent();
	private final MdContactNodeComponent mdContactNodeComponent = new MdContactNodeComponent();
	private final RefSysInfoNodeComponent refSysInfoNodeComponent = new RefSysInfoNodeComponent();
	private final SpatRepInfoNodeComponent spatRepInfoNodeComponent = new SpatRepInfoNodeComponent();
	private final DataIdInfo4dataset4vertEleNodeComponent dataIdInfo4dataset4vertEleNodeComponent = new DataIdInfo4dataset4vertEleNodeComponent();
	private final DistInfo4distributorNodeComponent distInfo4distributorNodeComponent = new DistInfo4distributorNodeComponent();

	/**
	 * The components are built by the field initializers, which run as part of this constructor,
	 * so this throws clause is where their checked exceptions would surface.
	 */
	public CdiMetadataComponent() throws LanguageException, ISO19115Exception {
	}

	/** Loads a copy of the given document (the defaults stay untouched). */
	public void setCdiMetadata(CdiMetadata cdiMetadata) throws ISO19115Exception, LanguageException {
		// The document is filled before load() runs, because load reads every part from it.
		this.cdiMetadata.setCdiMetadata(cdiMetadata);
		load();
	}

	/**
	 * Each component receives the part the held document has now, so after this call the form
	 * shows the loaded document.
	 */
	private void load() throws ISO19115Exception, LanguageException {
		mdFileIDcdiFieldComponent.setMdFileIDcdi(cdiMetadata.getMdFileIDcdi());
		mdDateStFieldComponent.setMdDateSt(cdiMetadata.getMdDateSt());
		mdContactNodeComponent.setMdContact(cdiMetadata.getMdContact());
		refSysInfoNodeComponent.setRefSysInfo(cdiMetadata.getRefSysInfo());
		spatRepInfoNodeComponent.setSpatRepInfo(cdiMetadata.getSpatRepInfo());
		dataIdInfo4dataset4vertEleNodeComponent.setDataIdInfo4dataset4vertEle(cdiMetadata.getDataIdInfo4dataset4vertEle());
		distInfo4distributorNodeComponent.setDistInfo4distributor(cdiMetadata.getDistInfo4distributor());
	}

	/** The form's own document, rebuilt from the fields (a required empty field throws). */
	public CdiMetadata getCdiMetadata() throws ISO19115Exception, LanguageException {
		// Parts are pulled in this order. If a component throws, the parts set above it stay
		// written into the document and the rest keep their previous values.
		cdiMetadata.setMdFileIDcdi(mdFileIDcdiFieldComponent.getMdFileIDcdi());
		cdiMetadata.setMdDateSt(mdDateStFieldComponent.getMdDateSt());
		cdiMetadata.setMdContact(mdContactNodeComponent.getMdContact());
		cdiMetadata.setRefSysInfo(refSysInfoNodeComponent.getRefSysInfo());
		cdiMetadata.setSpatRepInfo(spatRepInfoNodeComponent.getSpatRepInfo());
		cdiMetadata.setDataIdInfo4dataset4vertEle(dataIdInfo4dataset4vertEleNodeComponent.getDataIdInfo4dataset4vertEle());
		cdiMetadata.setDistInfo4distributor(distInfo4distributorNodeComponent.getDistInfo4distributor());
		return cdiMetadata;
	}

	/** Loads a Metadata element into the form. */
	public void set(Node node) throws ISO19115Exception, LanguageException {
		// The null check comes before the document is touched, so a rejected call leaves both the
		// document and the fields as they were.
		if (node == null) {
			throw new ISO19115Exception("Metadata");
		}
		cdiMetadata.set(node);
		load();
	}

	public void setLanguage() throws LanguageException {
		mdFileIDcdiFieldComponent.setLanguage();
		mdDateStFieldComponent.setLanguage();
		mdContactNodeComponent.setLanguage();
		refSysInfoNodeComponent.setLanguage();
		spatRepInfoNodeComponent.setLanguage();
		dataIdInfo4dataset4vertEleNodeComponent.setLanguage();
		distInfo4distributorNodeComponent.setLanguage();
	}

	/**
	 * Each getter returns the live component, so whatever a panel does to it is what load and
	 * getCdiMetadata see.
	 */
	public MdFileIDcdiFieldComponent getMdFileIDcdiFieldComponent() {
		return mdFileIDcdiFieldComponent;
	}

	public MdDateStFieldComponent getMdDateStFieldComponent() {
		return mdDateStFieldComponent;
	}

	public MdContactNodeComponent getMdContactNodeComponent() {
		return mdContactNodeComponent;
	}

	public RefSysInfoNodeComponent getRefSysInfoNodeComponent() {
		return refSysInfoNodeComponent;
	}

	public SpatRepInfoNodeComponent getSpatRepInfoNodeComponent() {
		return spatRepInfoNodeComponent;
	}

	public DataIdInfo4dataset4vertEleNodeComponent getDataIdInfo4dataset4vertEleNodeComponent() {
		return dataIdInfo4dataset4vertEleNodeComponent;
	}

	public DistInfo4distributorNodeComponent getDistInfo4distributorNodeComponent() {
		return distInfo4distributorNodeComponent;
	}
}
