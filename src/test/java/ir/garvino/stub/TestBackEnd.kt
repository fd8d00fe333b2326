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

/**
 * Runs the main looper until [condition] holds, giving the app's network threads real time in
 * between; fails after [timeoutMs].
 */
fun waitFor(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
