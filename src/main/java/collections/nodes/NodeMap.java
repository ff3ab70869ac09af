/*
 * Extends the node-based base structure with a hash index from each key to its node, so findNode
 * and contains use a hash lookup. put inserts only absent keys, and remove detaches from both the
 * base and the index.
 */
package collections.nodes;

import java.util.HashMap;
import java.util.Map;

public class NodeMap<K, V> extends NodeBase<K, V> {
	private HashMap<K, Node<K, V>> nodes = new HashMap<K, Node<K, V>>();

	public boolean contains(K key) {
		return nodes.containsKey(key);
	}

	@Override
	protected Node<K, V> findNode(K index) {
		return nodes.get(index);
	}

	// Keeps an existing value; only absent keys are inserted.
	@Override
	public V put(K index, V value) {
		V ret = null;
		Node<K, V> n = findNode(index);
		if (n != null) {
			ret = n.value;
		} else {
			nodes.put(index, createNode(index, value));
		}
		return ret;
	}

	@Override
	public V remove(K index) {
		V ret = super.remove(index);
		// The index entry must go too, or findNode would still find the removed node.
		nodes.remove(index);
		return ret;
	}

	public Map.Entry<K, V> getEntry(K index) {
		// This returns null for an absent key.
		return contains(index) ? nodes.get(index).entry : null;
	}
}
