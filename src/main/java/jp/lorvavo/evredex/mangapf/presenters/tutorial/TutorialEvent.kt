package jp.lorvavo.evredex.mangapf.presenters.tutorial

import jp.lorvavo.evredex.mangapf.model.screen.top.Attribute

/**
 * A comic chosen in the tutorial ranking (attribute), or the request to skip the tutorial.
 */
class TutorialEvent(val attribute: Attribute?, val skipTutorial: Boolean = false)
