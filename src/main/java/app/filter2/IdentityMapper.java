/*
 * Passes each string through unchanged, as a matcher for adapter filtering.
 */
package app.filter2;

import app.filter.BaseRecyclerAdapter;

public final class IdentityMapper implements BaseRecyclerAdapter.FilterMatcher<String> {

    IdentityMapper() {}

    @Override
    public String apply(String input) {
        return input;
    }
}
