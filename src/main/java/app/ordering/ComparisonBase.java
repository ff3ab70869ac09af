/*
 * Empty class that only places OrderingBase in Ordering's superclass chain.
 */
package app.ordering;

class ComparisonBase extends OrderingBase {
}
