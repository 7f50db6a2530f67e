package sylafen;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.text.JTextComponent;

import sylafen.automatic.RequestEditor;
import sylafen.downloadmanager.CouplingTableEditor;
import sylafen.language.Language;
import sylafen.xml.vocabulary.ListMapping;
import sylafen.xml.vocabulary.VocabularyUpdater;

/** Shared set-up of the tests: a copy of sylafen-home, the start-up of Sylafen.main, component search, dialog answers. */
public class Fixture {

    /** The answer to "save changes?": No, or Yes while this is set. */
    public static boolean saveChanges;

    /** A copy of the shipped home folder in a temporary folder, so that the tests may write in it. */
    public static File copy() throws Exception {
        Path src = new File("sylafen-home").toPath(), dst = Files.createTempDirectory("sylafen-home");
        try (Stream<Path> paths = Files.walk(src)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                Files.copy(p, dst.resolve(src.relativize(p).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return dst.toFile();
    }

    /** The start-up of Sylafen.main on home; dialogs runs every 50 ms on the event thread. */
    public static Sylafen start(File home, Runnable dialogs) throws Exception {
        Language.newInstance(home + "/languages/English.xml", Locale.US);
        Conf.newInstance(home + "/conf");
        prepare(home);
        return window(dialogs);
    }

    /** The singletons made after Language and Conf. */
    public static void prepare(File home) throws Exception {
        RequestEditor.prepareInstance(home + "/sql");
        CouplingTableEditor.prepareInstance(home + "/sql");
        VocabularyUpdater.setHomeList(home + "/lists");
        ListMapping.newInstance(home + "/mapping");
    }

    /** The main window, made on the event thread after starting the timer running dialogs. */
    public static Sylafen window(Runnable dialogs) throws Exception {
        Sylafen[] sylafen = {null};
        SwingUtilities.invokeAndWait(() -> {
            new Timer(50, e -> dialogs.run()).start();
            sylafen[0] = Sylafen.getInstance(); // its constructor also starts MdHrLvNameFinder
        });
        return sylafen[0];
    }

    /**
     * Answers dialog w: a file chooser takes next (if not null; cancelled when next gives null),
     * "save changes?" gets No (Yes while saveChanges is set), messages and CatchError texts are
     * added to errors.
     */
    public static void answer(Window w, Supplier<File> next, List<String> errors) {
        JFileChooser chooser = find(w, JFileChooser.class);
        JOptionPane pane = find(w, JOptionPane.class);
        if (chooser != null && next != null) {
            File file = next.get();
            if (file == null) {
                chooser.cancelSelection();
                return;
            }
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        } else if (pane != null && pane.getOptionType() == JOptionPane.YES_NO_OPTION) {
            pane.setValue(saveChanges ? JOptionPane.YES_OPTION : JOptionPane.NO_OPTION);
        } else if (pane != null) {
            errors.add(String.valueOf(pane.getMessage()));
            pane.setValue(JOptionPane.OK_OPTION);
        } else {
            JTextComponent text = find(w, JTextComponent.class); // CatchError
            errors.add(text == null ? w.toString() : text.getText());
            w.setVisible(false);
        }
    }

    /** First component under c (c included, menu items too) that p accepts. */
    @SuppressWarnings("unchecked")
    public static <T> T find(Component c, Predicate<Component> p) {
        if (p.test(c)) return (T) c;
        Component[] children = c instanceof JMenu ? ((JMenu) c).getMenuComponents()
                : c instanceof Container ? ((Container) c).getComponents() : new Component[0];
        for (Component child : children) {
            T found = find(child, p);
            if (found != null) return found;
        }
        return null;
    }

    public static <T> T find(Component c, Class<T> type) {
        return find(c, type, null);
    }

    /** First component of type under c with that text (button or label), if text is not null. */
    public static <T> T find(Component c, Class<T> type, String text) {
        return find(c, x -> type.isInstance(x) && (text == null || text.equals(x instanceof JLabel ? ((JLabel) x).getText()
                : x instanceof AbstractButton ? ((AbstractButton) x).getText() : null)));
    }
}
