package jp.lorvavo.evredex.mangapf.presenters.login
