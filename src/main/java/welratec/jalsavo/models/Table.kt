/*
 * Holds a main header, column headers, and rows of TableData cells.
 */
package welratec.jalsavo.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Without a no-arg constructor, Gson skips the default, so an absent "table_data" leaves tableData
 * null.
 */
data class Table(

    @field:SerializedName("column_header")
    val columnHeader: ArrayList<String>,

    @field:SerializedName("main_header")
    val mainHeader: String,

    @field:SerializedName("table_data")
    val tableData: ArrayList<ArrayList<TableData>> = arrayListOf()


) : Serializable
