/*
 * Makes a Swing file chooser list only directories, so a folder can be picked.
 */
package sylafen;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter: folders only.
 */
public class DirectoryFilter extends FileFilter {

    @Override
    public boolean accept(File file) {
        return file.isDirectory();
    }

    @Override
    public String getDescription() {
        return "Directories";
    }
}
