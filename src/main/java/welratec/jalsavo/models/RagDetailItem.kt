package welratec.jalsavo.models

/** One label and value row of a RAG score detail (RagDetailAdapter). */
data class RagDetailItem(val label: String, val value: String)
