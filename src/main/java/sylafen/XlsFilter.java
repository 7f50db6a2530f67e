package sylafen;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter: folders (to browse) and *.xls files.
 */
public class XlsFilter extends FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isDirectory() || file.getName().toLowerCase().endsWith(".xls");
    }

    @Override
    public String getDescription() {
        return "Excel files (*.xls)";
    }
}
