package testsupport

import apiserver.ApiServer

import org.junit.rules.ExternalResource

/** For each test: the API stand-in runs and the SDKs' https hosts reach it, as on the start. */
class StandInHosts : ExternalResource() {
    override fun before() = LocalHosts.map("*", ApiServer.startForRun())

    override fun after() = LocalHosts.clear()
}
