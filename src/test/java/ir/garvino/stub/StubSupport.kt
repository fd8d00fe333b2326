package ir.garvino.stub

import java.time.Instant

/**
 * Test helper for the support jobs: reads and sets the back end's replacement's state that the
 * app's support, push, wallet and VPN screens use (its fields are package-private).
 */
object StubSupport {
    fun setForeignIp(server: StubServer, foreign: Boolean) {
        server.state.foreignIp = foreign
    }

    private fun user(server: StubServer, phone: String) = server.state.usersByPhone.getValue(phone)

    /** The user's tickets, oldest first, as "department: title: body". */
    fun tickets(server: StubServer, phone: String): List<String> =
        user(server, phone).tickets.map { "${it.department}: ${it.title}: ${it.body}" }

    fun addTicket(server: StubServer, phone: String, title: String) {
        user(server, phone).tickets += State.Ticket(server.state.newId("tck"), title, "support", "$title.", null)
    }

    /** The name of the profile that requests with [profileToken] act as; null for none. */
    fun profileNameOf(server: StubServer, profileToken: String?): String? = server.state.profileTokens[profileToken]?.name

    /** The playback_type of the last playback report of [contentId] that requests with [profileToken] sent. */
    fun playbackType(server: StubServer, profileToken: String?, contentId: String): String? = server.state.profileTokens[profileToken]?.playbackTypes?.get(contentId)

    /** The push tokens the user's sessions sent. */
    fun notificationTokens(server: StubServer, phone: String): List<String?> {
        val user = user(server, phone)
        return server.state.sessions.values.filter { it.userId == user.id }.map { it.notificationToken }
    }

    /** The bodies of the diagnostic uploads received so far. */
    fun diagnosticBodies(server: StubServer): List<String> =
        synchronized(server.state.diagnostics) { server.state.diagnostics.map { it.get("body").asString } }

    fun addTransaction(server: StubServer, phone: String, title: String, amount: Long) {
        user(server, phone).transactions +=
            State.Transaction(server.state.newId("trx"), amount, "debit", "purchase", "success", title, server.state.newId("ref"))
    }

    /** A cinema-online ticket for [contentId], as a paid purchase leaves it. */
    fun addCinemaTicket(server: StubServer, phone: String, contentId: String) {
        user(server, phone).cinemaTickets[contentId] = Instant.now().plusSeconds(48 * 3600)
    }
}
