/*
 * Carries a single tweetCount as a plain public field with no serialization annotations.
 */
package jp.lorvavo.evredex.mangapf.model.user.reward;

public class NotifyShareAttributes {

    //*****************************************************//
    // declaration
    //*****************************************************//

    public Integer tweetCount;

}
