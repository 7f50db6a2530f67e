package sylafen;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter: folders (to browse) and *.mdb files.
 */
public class MdbFilter extends FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isDirectory() || file.getName().toLowerCase().endsWith(".mdb");
    }

    @Override
    public String getDescription() {
        return "Access databases (*.mdb)";
    }
}
