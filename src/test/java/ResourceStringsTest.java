/*
 * Checks the zh-HK and zh-TW string bundles by loading them through ResourceBundle.getBundle, as a
 * caller would. Tests confirm which bundle class is loaded, compare sample values, and fill
 * templates with MessageFormat or String.format. They also parse every "dimensions." entry as an
 * int, expect a MissingResourceException for an unknown key, and compare both key sets. Each test
 * gets its bundles from the bundle helper and shares no state, so order does not matter.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;
import org.junit.jupiter.api.Test;

/** Looks the strings up as a caller of the bundles does, through ResourceBundle.getBundle. */
class ResourceStringsTest {

    /**
     * Locale.forLanguageTag("zh-HK") gives language zh and country HK, so getBundle tries
     * ResourceStrings_zh_HK first.
     */
    private static ResourceBundle bundle(String languageTag) {
        return ResourceBundle.getBundle("ResourceStrings", Locale.forLanguageTag(languageTag));
    }

    @Test
    void hongKongStrings() {
        ResourceBundle hongKong = bundle("zh-HK");
        // Comparing the exact class shows that the region-specific bundle was found rather than a
        // fallback.
        assertEquals(ResourceStrings_zh_HK.class, hongKong.getClass());
        assertEquals("印表機名稱", hongKong.getString("printerlistpanel.printer_name"));
        assertEquals("錯誤：沒有硬碟", hongKong.getString("downloadfontdialog.no_hard_disk_error"));
        assertEquals("副本", hongKong.getString("downloadfontsetdialog.copy_of"));
    }

    @Test
    void taiwanStrings() {
        ResourceBundle taiwan = bundle("zh-TW");
        assertEquals(ResourceStrings_zh_TW.class, taiwan.getClass());
        assertEquals("重新命名", taiwan.getString("downloadfontsetdialog.rename"));
        assertEquals("錯誤：沒有硬碟", taiwan.getString("downloadfontdialog.no_hard_disk_error"));
        assertEquals("副本", taiwan.getString("downloadfontsetdialog.copy_of"));
    }

    @Test
    void messageTemplatesFillTheirArguments() {
        ResourceBundle hongKong = bundle("zh-HK");
        // The argument carries no spaces, so both spaces in the expected text come from the
        // template itself.
        assertEquals("已選取印表機 LaserJet ", MessageFormat.format(
                hongKong.getString("fontdownloadermainframe.printer_selected"), "LaserJet"));
        // The autoboxed Integers 2 and 5 satisfy %d, giving " [2/5]" even though the key reads
        // "file %d of %d".
        assertEquals(" [2/5]", String.format(hongKong.getString("printerproperties.(file_%d_of_%d)"), 2, 5));
        assertEquals("下載：a.ttf", String.format(hongKong.getString("printerproperties.downloading:_%s"), "a.ttf"));
    }

    @Test
    void everyDialogSizeIsAnInt() {
        for (String languageTag : new String[] {"zh-HK", "zh-TW"}) {
            ResourceBundle strings = bundle(languageTag);
            for (String key : strings.keySet()) {
                // A non-integer value makes parseInt throw NumberFormatException, which fails the
                // test.
                if (key.startsWith("dimensions.")) {
                    Integer.parseInt(strings.getString(key));
                }
            }
            assertEquals(500, Integer.parseInt(strings.getString("dimensions.badfontdialog_width")));
        }
    }

    @Test
    void unknownKeyEndsInMissingResourceException() {
        MissingResourceException missing = assertThrows(MissingResourceException.class,
                () -> bundle("zh-TW").getString("no.such_key"));
        // The exception reports the key that was looked up, not the bundle name.
        assertEquals("no.such_key", missing.getKey());
    }

    /** No parent bundle is shipped, so a key that one locale lacks is missing there outright. */
    @Test
    void bothLocalesHoldTheSameKeys() {
        Set<String> hongKong = bundle("zh-HK").keySet(), taiwan = bundle("zh-TW").keySet();
        Set<String> onlyHongKong = new TreeSet<>(hongKong), onlyTaiwan = new TreeSet<>(taiwan);
        // Removing from copies leaves each source set intact, and the TreeSet sorts any leftover
        // keys in the failure message.
        onlyHongKong.removeAll(taiwan);
        onlyTaiwan.removeAll(hongKong);
        assertEquals(Set.of(), onlyHongKong, "keys that zh-TW lacks");
        assertEquals(Set.of(), onlyTaiwan, "keys that zh-HK lacks");
    }
}
