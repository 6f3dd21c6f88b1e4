/*
 * Holds a share reward result's status code, status message and coin count.
 */
package jp.lorvavo.evredex.mangapf.model.user.reward;

/**
 * シェア報酬の取得結果。成功時はstatusCodeがnullで、incentiveに獲得コイン数が入る
 */
public class ShareRewardResponse {

    public String statusCode;

    public String statusMessage;

    public Integer incentive;

}
