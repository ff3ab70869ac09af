package app.map

/**
 * A request the server answered with a failure result: the message is the server's text, as for
 * any other IllegalStateException, and code keeps the server's RESULT value (screens such as the
 * add-object form tell a duplicate IMEI or SIM apart by it).
 */
class ServerResultException(val code: String?, message: String) : IllegalStateException(message)
