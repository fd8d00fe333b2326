package ir.garvino.stub

/**
 * Test helper: changes the build numbers the back end's replacement answers the start-up info
 * with, so an app older than [latestBuild] is told to update, and forced to below [minBuild].
 */
object StubStartup {
    fun setBuilds(server: StubServer, latestBuild: Int, minBuild: Int) {
        server.catalog.startup.addProperty("latest_build", latestBuild)
        server.catalog.startup.addProperty("min_build", minBuild)
    }
}
