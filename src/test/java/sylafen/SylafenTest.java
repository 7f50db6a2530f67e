/*
 * Checks the program's start in two ways: in this JVM, by polling the frames for the visible main
 * window, and in child JVMs started by run, whose exit code and merged output are checked. The
 * in-process test clicks menu items on the event thread. It then polls the window list for the
 * dialog that opens, and reads back the configuration file the menu wrote. item finds a menu entry
 * by its exact English text, so the in-process test depends on English labels.
 */
package sylafen;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The program's start, its command line and the jobs of the main window.
 */
public class SylafenTest {

    /** Runs the program in its own JVM and returns what it printed. */
    static String run(int expectedExit, String... args) throws Exception {
        // The command has four fixed slots before the program arguments: the java launcher of the
        // running JVM, -cp, this JVM's class path and the main class. So a call with two arguments
        // builds a six-element command.
        String[] command = new String[args.length + 4];
        command[0] = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        command[1] = "-cp";
        command[2] = System.getProperty("java.class.path");
        command[3] = Sylafen.class.getName();
        System.arraycopy(args, 0, command, 4, args.length);
        // Standard error is merged into standard output so that one stream holds every message.
        // That stream is read only after the process has ended.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // waitFor with a timeout returns false if the process still runs after 120 seconds, which
        // fails the test instead of hanging it.
        assertTrue(process.waitFor(120, TimeUnit.SECONDS));
        assertEquals(expectedExit, process.exitValue());
        return new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    static JMenuItem item(JMenu menu, String text) {
        for (Component c : menu.getMenuComponents()) {
            // Only direct children of the menu are searched, and the first item whose text equals
            // the given one is returned.
            if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())) return (JMenuItem) c;
        }
        throw new AssertionError(text + " not in " + menu.getText());
    }

    @Test
    public void startsMainWindowWithLabelledMenusThenAboutAndDataCentreType() throws Exception {
        File home = Fixture.copy();
        // main returns while the window may still be building, so the loop below polls up to 200
        // times at 100 ms intervals, about 20 seconds, for a visible Sylafen frame.
        Sylafen.main(new String[] {"sylafen-home=" + home, "log-file=" + new File(home, "test.log")});
        Sylafen sylafen = null;
        for (int i = 0; i < 200 && sylafen == null; i++) {
            Thread.sleep(100);
            for (java.awt.Frame f : java.awt.Frame.getFrames()) {
                if (f instanceof Sylafen && f.isVisible()) sylafen = (Sylafen) f;
            }
        }
        assertNotNull(sylafen);
        assertTrue(sylafen.getContentPane() instanceof Accueil);
        assertEquals("Sylafen V1.7", sylafen.getTitle().trim());
        String[] menus = {"Manual", "Automatic", "Option", "Tools"};
        for (int i = 0; i < menus.length; i++) {
            assertEquals(menus[i], sylafen.getJMenuBar().getMenu(i).getText());
        }
        assertEquals("New", sylafen.getJMenuBar().getMenu(0).getItem(0).getText());
        // Every label placed in the menu bar must be hidden at start.
        for (Component c : sylafen.getJMenuBar().getComponents()) {
            if (c instanceof javax.swing.JLabel) assertFalse(c.isVisible());
        }

        // Help / About Sylafen shows the about text.
        JMenu help = null;
        for (Component c : sylafen.getJMenuBar().getComponents()) {
            if (c instanceof JMenu && "?".equals(((JMenu) c).getText())) help = (JMenu) c;
        }
        final JMenu helpMenu = help;
        // invokeLater returns at once, so this thread can go on polling for the dialog for up to
        // about 10 seconds. A modal dialog would hold an invokeAndWait call until the dialog
        // closed.
        SwingUtilities.invokeLater(() -> item(helpMenu, "About Sylafen").doClick());
        JDialog about = null;
        for (int i = 0; i < 100 && about == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                if (w instanceof About && w.isVisible()) about = (JDialog) w;
            }
        }
        assertNotNull(about);
        // The about text is expected in an editor pane that is the view of the scroll pane placed
        // first in the dialog's content pane; these casts fail if that layout changes.
        JEditorPane text = (JEditorPane) ((javax.swing.JScrollPane) about.getContentPane().getComponent(0)).getViewport().getView();
        assertTrue(text.getText().contains("Sylafen V1.7"));
        about.setVisible(false);

        // Option / Data centre type / ECOOP V1 is saved in files.properties.
        JMenu type = (JMenu) item(sylafen.getJMenuBar().getMenu(2), "Data centre type");
        // invokeAndWait returns only after the click's handler has run, so the properties file is
        // read after it was written.
        SwingUtilities.invokeAndWait(() -> item(type, "ECOOP V1").doClick());
        String conf = new String(Files.readAllBytes(new File(home, "conf/files.properties").toPath()), StandardCharsets.UTF_8);
        assertTrue(conf.contains("DataCenterType=1"));
        assertTrue(item(type, "ECOOP V1").isSelected());
    }

    @Test
    public void badArgumentPrintsUsageAndEndsWithoutWindow() throws Exception {
        // An invalid trace value still ends with exit code 0, and the output must carry the
        // program's own message prefix.
        String out = run(0, "sylafen-home=sylafen-home", "trace=maybe");
        assertTrue(out, out.contains("Sylafen : "));
        // Without a sylafen-home argument the usage text is printed, again with exit code 0.
        out = run(0, "trace=sql"); // no home folder
        assertTrue(out, out.contains("Usage : "));
    }
}
