// Stand-in for NodeMedia's NodePlayerDelegate (player library not served here): receives a player's event
// codes and messages.
package cn.nodemedia;

public interface NodePlayerDelegate {
    void onEventCallback(NodePlayer player, int event, String msg);
}
