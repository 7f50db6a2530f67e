package sylafen;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter: folders (to browse) and *.xml files.
 */
public class XmlFilter extends FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isDirectory() || file.getName().toLowerCase().endsWith(".xml");
    }

    @Override
    public String getDescription() {
        return "XML files (*.xml)";
    }
}
