/*
 * Declares the data access for stored language rows: a live-updating read of every row, and a bulk
 * insert that suspends its caller.
 */
package app.language.data;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface LanguageDao {
   LiveData<List<LanguageEntity>> observeAll();

   Object insertAll(ArrayList<LanguageEntity> languages, Continuation<? super Unit> continuation);
}
