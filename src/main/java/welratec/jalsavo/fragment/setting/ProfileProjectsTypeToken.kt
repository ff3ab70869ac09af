/*
 * Named Gson type token that keeps the ArrayList<ProjectsItem> element type for JSON parsing.
 */
package welratec.jalsavo.fragment.setting

import com.google.gson.reflect.TypeToken
import welratec.jalsavo.models.ProjectsItem

class ProfileProjectsTypeToken internal constructor() : TypeToken<ArrayList<ProjectsItem>>()
