/*
 * Empty marker class that carries no data, so only its type can tell it apart.
 */
package jp.lorvavo.evredex.mangapf.model.screen.mypage

class UpdateMyListEvent
