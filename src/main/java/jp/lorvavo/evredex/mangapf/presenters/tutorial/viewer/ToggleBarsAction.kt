/*
 * Shows or hides the toolbar and navigator together, based on the presenter's toolbar visibility
 * flag.
 */
package jp.lorvavo.evredex.mangapf.presenters.tutorial.viewer

class ToggleBarsAction(val presenter: TutorialViewerPresenter) : () -> Unit{
    override fun invoke() {
        // Both bars follow this one flag, so they change together.
        if(presenter.toolbarVisibility){
            presenter.hideToolbar()
            presenter.hideNavigator()
        }else{
            presenter.showToolbar()
            presenter.showNavigator()
        }
    }
}
