/*
 * Checks each vocabulary list against the remote service in a fixed order and downloads any list
 * whose remote version is newer. It then refreshes the editor factories that show that list. The
 * class is built with the frame whose progress bar and two labels it drives, and it is a Runnable,
 * so run can go on its own thread. Every check goes through vocabulary, which compares the two
 * versions, downloads through the given updater, advances the progress bar by one and reports
 * whether editors must be resynchronised. When all checks end, run resets and hides the frame and
 * shows the main Sylafen window again.
 */
package sylafen.xml.vocabulary;

import java.awt.Color;

import sylafen.Sylafen;
import sylafen.language.Language;
import sylafen.language.LanguageException;
import sylafen.xml.ISO19115Exception;
import sylafen.xml.editors.AccessConstsOneEditorFactory;
import sylafen.xml.editors.AccessConstsTableEditorFactory;
import sylafen.xml.editors.CitRespPartyTableEditorFactory;
import sylafen.xml.editors.FormatNameEditorFactory;
import sylafen.xml.editors.GeoObjTypCdEditorFactory;
import sylafen.xml.editors.IdentCode4SDNIdent4vertDatumEditorFactory;
import sylafen.xml.editors.IdentCode4SDNIdentEditorFactory;
import sylafen.xml.editors.KeywordC16OneEditorFactory;
import sylafen.xml.editors.KeywordC16TableEditorFactory;
import sylafen.xml.editors.KeywordC174EditorFactory;
import sylafen.xml.editors.KeywordC174OneEditorFactory;
import sylafen.xml.editors.KeywordC320EditorFactory;
import sylafen.xml.editors.KeywordC320OneEditorFactory;
import sylafen.xml.editors.KeywordC371OneEditorFactory;
import sylafen.xml.editors.KeywordC371TableEditorFactory;
import sylafen.xml.editors.KeywordC381EditorFactory;
import sylafen.xml.editors.KeywordC381OneEditorFactory;
import sylafen.xml.editors.KeywordEDMERPOneEditorFactory;
import sylafen.xml.editors.KeywordEDMERPTableEditorFactory;
import sylafen.xml.editors.KeywordL05OneEditorFactory;
import sylafen.xml.editors.KeywordL05TableEditorFactory;
import sylafen.xml.editors.KeywordL061EditorFactory;
import sylafen.xml.editors.KeywordL061OneEditorFactory;
import sylafen.xml.editors.KeywordL181EditorFactory;
import sylafen.xml.editors.KeywordL181OneEditorFactory;
import sylafen.xml.editors.KeywordP021OneEditorFactory;
import sylafen.xml.editors.KeywordP021TableEditorFactory;
import sylafen.xml.editors.KeywordP081OneEditorFactory;
import sylafen.xml.editors.KeywordP081TableEditorFactory;
import sylafen.xml.editors.MdHrLvNameFinder;
import sylafen.xml.editors.ResTitle4SDNIdentEditorFactory;
import sylafen.xml.editors.RpOrgNameRpCntInfoRoleEditorFactory;
import sylafen.xml.editors.UomName4UomTimeEditorFactory;

/**
 * UpdateCenter tool for update vocabularies.
 * 
 */
public class UpdateCenter implements Runnable {

    // UpdateCenter frame
    private UpdateCenterFrame UpdateCenterFrame = null;
    // Current update color
    private Color updateForeground = null;
    /**
     * One updater per vocabulary kind, each passed to vocabulary as a ListUpdater. Some serve
     * several lists: the keyword updater handles eleven SDN lists and the ident-code updater
     * handles both L101 and L111.
     */
    private MdHrLvNameVocabularyUpdater mdHrLvNameVocabularyUpdater = null;
    private FormatNameVocabularyUpdater formatNameVocabularyUpdater = null;
    private GeoObjTypCdVocabularyUpdater geoObjTypCdVocabularyUpdater = null;
    private IdentCodeVocabularyUpdater identCodeVocabularyUpdater = null;
    private KeywordVocabularyUpdater keyworVocabularyUpdater = null;
    private ResTitleVocabularyUpdater resTitleVocabularyUpdater = null;
    private UomName4UomTimeVocabularyUpdater uomName4UomTimeVocabularyUpdater = null;
    private AccessConstsVocabularyUpdater accessConstsVocabularyUpdater = null;
    private EdmoUpdater edmoUpdater = null;
    private EdmerpUpdater edmerpUpdater = null;

    /**
     * Constructor.
     * 
     * @param aUpdateCenterFrame The UpdateCenter frame.
     */
    public UpdateCenter(UpdateCenterFrame aUpdateCenterFrame) {
        UpdateCenterFrame = aUpdateCenterFrame;
        // Black is applied to the message label only while a download runs. The frame gives that
        // label gray (102, 102, 102), so the text visibly turns black during a download and goes
        // back to gray afterwards.
        updateForeground = new Color(0, 0, 0);
        mdHrLvNameVocabularyUpdater = new MdHrLvNameVocabularyUpdater();
        formatNameVocabularyUpdater = new FormatNameVocabularyUpdater();
        geoObjTypCdVocabularyUpdater = new GeoObjTypCdVocabularyUpdater();
        identCodeVocabularyUpdater = new IdentCodeVocabularyUpdater();
        keyworVocabularyUpdater = new KeywordVocabularyUpdater();
        resTitleVocabularyUpdater = new ResTitleVocabularyUpdater();
        uomName4UomTimeVocabularyUpdater = new UomName4UomTimeVocabularyUpdater();
        accessConstsVocabularyUpdater = new AccessConstsVocabularyUpdater();
        edmoUpdater = new EdmoUpdater();
        edmerpUpdater = new EdmerpUpdater();
    }

    /**
     * Check and update a single vocabulary. Update the local CodeTable if a new version is detected.
     * 
     * @param listUpdater The vocabulary updater.
     * @param SDN SDN form 
     * @param reference Vocabulary reference.
     * @return True if need to update the editor of this vocabulary. 
     * @throws ISO19115Exception XML exceptions, CodeTable heuristic.
     */
    private boolean vocabulary(ListUpdater listUpdater, String SDN, String reference) throws ISO19115Exception, LanguageException {
        // Stays false unless a download happens, which tells run to leave this list's editor
        // factories alone.
        boolean result = false;
        // Saved before any change so the label can get its own colour back once the download has
        // switched it to updateForeground.
        Color foreground = UpdateCenterFrame.getMessage().getForeground();

        // Display vocabulary list
        UpdateCenterFrame.getList().setText(reference + Language.getInstance().getLabel("msgVocabularyList"));
        // The list label gets the reference and the message label gets the check prompt; the frame
        // places the two side by side.
        UpdateCenterFrame.getMessage().setText(Language.getInstance().getLabel("msgCheckVersionFor"));

        // Get local version
        Version localVersion = VocabularyUpdater.getLocalVersion(SDN, reference);

        // Get current version
        Version currentVersion = listUpdater.getCurrentVersion(SDN, reference);

        // Update CodeTable.xml if newer version detected
        if (currentVersion.newerThan(localVersion)) {
            // Reached only when currentVersion.newerThan(localVersion) is true; any other result
            // skips the download and the method returns false.
            result = true;
            UpdateCenterFrame.getMessage().setText(Language.getInstance().getLabel("msgUpdate"));
            UpdateCenterFrame.getMessage().setForeground(updateForeground);
            // Any exception from the download propagates to run's catch and skips the progress
            // step and the message reset below.
            listUpdater.download(SDN, reference, localVersion, currentVersion);
            UpdateCenterFrame.getMessage().setForeground(foreground);
        }
        // Advances by exactly one per checked list, whether or not it was downloaded. run calls
        // this method 21 times, which matches the maximum it sets.
        UpdateCenterFrame.getProgressBar().setValue(UpdateCenterFrame.getProgressBar().getValue() + 1);
        // Clears the status text so the next list starts from an empty message.
        UpdateCenterFrame.getMessage().setText("");
        return (result);
    }

    /**
     * run UpdateCenter on a separate thread.
     */
    @Override
    public void run() {
        // 21 is the number of vocabulary calls in run: 19 in the first block (11 keyword lists,
        // then C77, L021, L031, L081, L101, L111, L241 and L231) plus EDMO and EDMERP in the
        // second block.
        UpdateCenterFrame.getProgressBar().setMaximum(21);
        // The frame starts its bar at 50, so it is reset here before the first check.
        UpdateCenterFrame.getProgressBar().setValue(0);

        try {
            // The two inner blocks are independent. An exception in this block stops the remaining
            // checks in it and is reported through Sylafen.catchError, but the EDMO and EDMERP
            // checks below still run.
            try {
                // When a check reports a download, syncVocabularyInstances is called on each
                // editor factory bound to that list. For most lists this means both the
                // single-value and the table or multi-value factory.
                if (vocabulary(keyworVocabularyUpdater, "SDN", "C16")) {
                    KeywordC16OneEditorFactory.syncVocabularyInstances();
                    KeywordC16TableEditorFactory.syncVocabularyInstances();
                }
                if (vocabulary(keyworVocabularyUpdater, "SDN", "C174")) {
                    KeywordC174EditorFactory.syncVocabularyInstances();
                    KeywordC174OneEditorFactory.syncVocabularyInstances();
                }
                if (vocabulary(keyworVocabularyUpdater, "SDN", "C320")) {
                    KeywordC320EditorFactory.syncVocabularyInstances();
                    KeywordC320OneEditorFactory.syncVocabularyInstances();
                }
                if (vocabulary(keyworVocabularyUpdater, "SDN", "C371")) {
                    KeywordC371OneEditorFactory.syncVocabularyInstances();
                    KeywordC371TableEditorFactory.syncVocabularyInstances();
                }
                if (vocabulary(keyworVocabularyUpdater, "SDN", "C381")) {
                    KeywordC381EditorFactory.syncVocabularyInstances();
                    KeywordC381OneEditorFactory.syncVocabularyInstances();
                }
                if (vocabulary(keyworVocabularyUpdater, "SDN", "L05")) {
                    KeywordL05OneEditorFactory.syncVocabularyInstances();
                    KeywordL05TableEditorFactory.syncVocabularyInstances();
                }
                if (vocabulary(keyworVocabularyUpdater, "SDN", "L061")) {
                    KeywordL061EditorFactory.syncVocabularyInstances();
                    KeywordL061OneEditorFactory.syncVocabularyInstances();
                }
                if (vocabulary(keyworVocabularyUpdater, "SDN", "L071")) {
                }
                if (vocabulary(keyworVocabularyUpdater, "SDN", "L181")) {
                    KeywordL181EditorFactory.syncVocabularyInstances();
                    KeywordL181OneEditorFactory.syncVocabularyInstances();
                }
                if (vocabulary(keyworVocabularyUpdater, "SDN", "P021")) {
                    KeywordP021OneEditorFactory.syncVocabularyInstances();
                    KeywordP021TableEditorFactory.syncVocabularyInstances();
                }
                if (vocabulary(keyworVocabularyUpdater, "SDN", "P081")) {
                    KeywordP081OneEditorFactory.syncVocabularyInstances();
                    KeywordP081TableEditorFactory.syncVocabularyInstances();
                }
                // Non-keyword lists use their own updaters, and most of them have a single factory
                // to resynchronise.
                if (vocabulary(resTitleVocabularyUpdater, "SDN", "C77")) {
                    ResTitle4SDNIdentEditorFactory.syncVocabularyInstances();
                }
                if (vocabulary(geoObjTypCdVocabularyUpdater, "SDN", "L021")) {
                    GeoObjTypCdEditorFactory.syncVocabularyInstances();
                }
                if (vocabulary(uomName4UomTimeVocabularyUpdater, "SDN", "L031")) {
                    UomName4UomTimeEditorFactory.syncVocabularyInstances();
                }
                if (vocabulary(accessConstsVocabularyUpdater, "SDN", "L081")) {
                    AccessConstsOneEditorFactory.syncVocabularyInstances();
                    AccessConstsTableEditorFactory.syncVocabularyInstances();
                }
                if (vocabulary(identCodeVocabularyUpdater, "SDN", "L101")) {
                    IdentCode4SDNIdentEditorFactory.syncVocabularyInstances();
                }
                if (vocabulary(identCodeVocabularyUpdater, "SDN", "L111")) {
                    IdentCode4SDNIdent4vertDatumEditorFactory.syncVocabularyInstances();
                }
                if (vocabulary(formatNameVocabularyUpdater, "SDN", "L241")) {
                    FormatNameEditorFactory.syncVocabularyInstances();
                }
                if (vocabulary(mdHrLvNameVocabularyUpdater, "SDN", "L231")) {
                    // Instead of a factory sync, the finder is rebuilt from the list name and the
                    // local version. That version is read again here, after the download, rather
                    // than reusing the value vocabulary read before it.
                    MdHrLvNameFinder.newInstance("SDN", "L231", VocabularyUpdater.getLocalVersion("SDN", "L231").getVersion());
                }

            } catch (Exception ex) {
                // Reports the error against the update frame and lets run go on to the second
                // group.
                Sylafen.catchError(UpdateCenterFrame, ex);
            }
            try {
                // EDMO refreshes two factories, the responsible-party table and the organisation
                // name with contact role.
                if (vocabulary(edmoUpdater, "SDN", "EDMO")) {
                    CitRespPartyTableEditorFactory.syncVocabularyInstances();
                    RpOrgNameRpCntInfoRoleEditorFactory.syncVocabularyInstances();
                }
                if (vocabulary(edmerpUpdater, "SDN", "EDMERP")) {
                    KeywordEDMERPOneEditorFactory.syncVocabularyInstances();
                    KeywordEDMERPTableEditorFactory.syncVocabularyInstances();
                }
            } catch (Exception ex) {
                // A failure here ends only these two checks; the cleanup below still runs.
                Sylafen.catchError(UpdateCenterFrame, ex);
            }
        } catch (Exception ex) {
            Sylafen.catchError(UpdateCenterFrame, ex);
        }

        // This runs after both groups whatever their outcome, since every exception is caught
        // above. The bar goes back to zero, the update frame is hidden and the main window is
        // shown again.
        UpdateCenterFrame.getProgressBar().setValue(0);
        UpdateCenterFrame.setVisible(false);
        Sylafen.getInstance().setVisible(true);
    }
}
