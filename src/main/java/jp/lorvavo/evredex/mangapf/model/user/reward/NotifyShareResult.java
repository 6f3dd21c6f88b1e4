/*
 * Pairs a section string with NotifyShareAttributes, and sits inside NotifyShareResponse as its
 * result field.
 */
package jp.lorvavo.evredex.mangapf.model.user.reward;

public class NotifyShareResult {

    //*****************************************************//
    // declaration
    //*****************************************************//

    public String section;
    public NotifyShareAttributes attributes;

}
