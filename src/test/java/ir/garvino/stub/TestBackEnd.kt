package ir.garvino.stub

/**
 * One back end for the whole test run: the app's Retrofit client is built once (a top-level val),
 * so every test that goes through it talks to this one server, started on first use.
 */
object TestBackEnd {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("garvino.server.url", it.url()) }
    }
}
