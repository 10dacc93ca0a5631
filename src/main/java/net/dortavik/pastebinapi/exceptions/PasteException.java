/*
 * Checked exception that carries the error text of a failed paste.
 */
package net.dortavik.pastebinapi.exceptions;

public class PasteException extends Exception {

    public PasteException(String message){
        super(message);
    }
}
