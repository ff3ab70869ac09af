package welratec.jalsavo.models

import overview.table.TableRowData
import overview.table.TitleItem

/**
 * The columns of a customized report: [first] always, then each header name that matches the key of one of [known],
 * in the headers' order. They are written into [into] (the model's shared title list, which the rows follow).
 */
fun customizedTitles(into: ArrayList<TitleItem>, first: TitleItem, known: List<TitleItem>, headers: List<Header>): ArrayList<TitleItem> {
    into.clear()
    into.add(first)
    val names = headers.map { it.name }.toMutableList()
    names.remove(first.key)
    val alTitle = known.map { it.key }
    for (name in names) {
        if (alTitle.contains(name)) into.add(known[alTitle.indexOf(name)])
    }
    return into
}

/** The [cells] in the order of [titles], matched by key; a cell without a title is left out. */
fun cellsInTitleOrder(cells: List<TableRowData>, titles: List<TitleItem>): ArrayList<TableRowData> {
    val keys = cells.map { it.key }
    val row = ArrayList<TableRowData>()
    for (title in titles) {
        if (keys.contains(title.key)) row.add(cells[keys.indexOf(title.key)])
    }
    return row
}
