/*
 * Wraps one NotifyShareResult under result, with no serialization annotations on the field.
 */
package jp.lorvavo.evredex.mangapf.model.user.reward;

public class NotifyShareResponse {

    //*****************************************************//
    // declaration
    //*****************************************************//

    public NotifyShareResult result;

}
