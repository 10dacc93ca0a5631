/*
 * Builds a paste of the given text, title and format, keyed by the paster.devkey system property,
 * or empty if it is unset.
 */
package net.dortavik.paster.utils;

import net.dortavik.pastebinapi.pastebin.PastebinPaste;

public class PastebinUtil {

    public static PastebinPaste createPastebin(String name, String raw, String format){
        return new PastebinPaste("dev_key", System.getProperty("paster.devkey", ""), "paste_code", raw, "paste_name", name, "paste_format", format);
    }
}
