package ir.garvino.stub

/** Test helper for the vote job: the points the back end's replacement keeps (its fields are package-private). */
object StubVotes {
    /** The points [phone]'s user gave in survey [surveyId], by item id. */
    fun points(server: StubServer, phone: String, surveyId: String): Map<String, Int> {
        val user = server.state.usersByPhone[phone] ?: return emptyMap()
        return server.state.votes[surveyId]?.get(user.id).orEmpty()
    }
}
