package sylafen.xml.components;

import java.io.File;

import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.editors.FileNameEditorFactory;
import sylafen.xml.fragments.BgFileName;

/** Field bgFileName of the CSR track chart: the name of a file picked with the edit button,
 * which Csr.beforeSave copies next to the saved XML. */
public class BgFileNameFieldComponent extends TextFieldComponent {

    private final BgFileName bgFileName = new BgFileName();
    private File sourceFile = null;

    public BgFileNameFieldComponent() {
        super("bgFileName", "bgFileName");
        setEditorFactory(FileNameEditorFactory.getInstance());
    }

    public BgFileName getBgFileName() throws ISO19115Exception, LanguageException {
        bgFileName.setContent(read());
        return bgFileName;
    }

    public void setBgFileName(BgFileName bgFileName) {
        sourceFile = null;
        show(bgFileName == null ? null : bgFileName.getContent());
    }

    /** The file picked with the edit button; null when none was picked since the last load. */
    public File getSourceFile() {
        return sourceFile;
    }

    /** Called by the file name editor: shows the file's name. */
    public void setSourceFile(File sourceFile) {
        this.sourceFile = sourceFile;
        show(sourceFile == null ? null : sourceFile.getName());
    }
}
