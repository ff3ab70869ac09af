/*
 * Simple XML binds the rtmp root's server child to ServerConfig, and strict = false lets other
 * elements pass.
 */
package welratec.jalsavo.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import app.config.ServerConfig

@Root(name = "rtmp", strict = false)
data class ChannelStatusXML(
    @param:Element(name = "server")
    @field:Element(name = "server")
    var server: ServerConfig? = null
)
