/*
 * Holds the URL text that a successful paste returned.
 */
package net.dortavik.pastebinapi.pastebin;

public class PastebinLink {

    String link;

    public PastebinLink(String link){
        this.link = link;
    }

    public String getLink(){
        return link;
    }
}
