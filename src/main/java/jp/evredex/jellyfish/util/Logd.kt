package jp.evredex.jellyfish.util

/**
 * デバッグ用のログ出力 (現在は何も出力しない), like String.logd()
 */
fun logd(message: String) = message.logd()
