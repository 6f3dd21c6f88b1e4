/*
 * The charge state of a manga; each value repeats its constant's name.
 */
package io.swagger.client.models

/**
 * マンガの課金状態
 */
enum class ChargeStatus(val value: String) {
    free("free"),
    charge("charge"),
    coinOnly("coinOnly")
}
