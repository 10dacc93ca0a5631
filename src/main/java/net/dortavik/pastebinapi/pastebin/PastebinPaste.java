/*
 * Posts a paste to the Pastebin API and turns the one-line reply into a link or an exception.
 * paste() builds an api_option=paste form from the stored name and value pairs. It sends the form
 * to the URL in the pastebin.api system property, or to Pastebin's default endpoint when that
 * property is unset.
 */
package net.dortavik.pastebinapi.pastebin;

import net.dortavik.pastebinapi.exceptions.PasteException;

import java.io.*;
import java.net.*;

public class PastebinPaste {

    String[] fields;

    // Pairs of a field's name and value
    public PastebinPaste(String... fields){
        this.fields = fields;
    }

    public PastebinLink paste() throws PasteException {
        try {
            URLConnection connection = new URL(System.getProperty("pastebin.api", "https://pastebin.com/api/api_post.php")).openConnection();
            connection.setDoOutput(true);
            String form = "api_option=paste";
            for(int i = 0; i < fields.length; i += 2){
                // Only values are encoded, so the pair ("paste_code", "a b") adds
                // &api_paste_code=a+b.
                form += "&api_" + fields[i] + "=" + URLEncoder.encode(fields[i + 1], "UTF-8");
            }
            connection.getOutputStream().write(form.getBytes());
            String answer = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8")).readLine();
            if(String.valueOf(answer).startsWith("http")){
                return new PastebinLink(answer);
            }
            throw new PasteException(answer);
        } catch (IOException e) {
            throw new PasteException(e.toString());
        }
    }
}
