/*
 * Memberless class; an instance carries no data beyond its type.
 */
package jp.lorvavo.evredex.mangapf.component.com

class BackKeyEvent
