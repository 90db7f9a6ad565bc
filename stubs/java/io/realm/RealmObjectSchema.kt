// Stand-in for Realm's io.realm.RealmObjectSchema: the fields of one class in the schema of the
// Realm stand-in, with the checks Realm makes (a field added twice, or changed while absent,
// throws IllegalArgumentException). transform runs over the class's stored rows.
package io.realm

class RealmObjectSchema internal constructor(val className: String, private val store: RealmStore) {

    fun interface Function {
        fun apply(obj: DynamicRealmObject)
    }

    private class FieldInfo(var type: Class<*>?, var required: Boolean, var primaryKey: Boolean = false, val linkedSchema: RealmObjectSchema? = null)

    private val fields = LinkedHashMap<String, FieldInfo>()

    internal fun putField(name: String, type: Class<*>?, required: Boolean) {
        fields[name] = FieldInfo(type, required)
    }

    private fun existing(fieldName: String) = fields[fieldName]
        ?: throw IllegalArgumentException("Field name doesn't exist on object '$className': $fieldName")

    /**
     * Any class is taken; Realm throws IllegalArgumentException for a type it does not support.
     */
    fun addField(fieldName: String, fieldType: Class<*>?, vararg attributes: FieldAttribute): RealmObjectSchema {
        require(!fields.containsKey(fieldName)) { "Field already exists in '$className': $fieldName" }
        fields[fieldName] = FieldInfo(
            fieldType,
            fieldType?.isPrimitive == true || FieldAttribute.REQUIRED in attributes,
            FieldAttribute.PRIMARY_KEY in attributes
        )
        return this
    }

    fun addRealmListField(fieldName: String, primitiveType: Class<*>): RealmObjectSchema {
        require(!fields.containsKey(fieldName)) { "Field already exists in '$className': $fieldName" }
        fields[fieldName] = FieldInfo(primitiveType, false)
        return this
    }

    fun addRealmListField(fieldName: String, objectSchema: RealmObjectSchema): RealmObjectSchema {
        require(!fields.containsKey(fieldName)) { "Field already exists in '$className': $fieldName" }
        fields[fieldName] = FieldInfo(RealmList::class.java, false, linkedSchema = objectSchema)
        return this
    }

    fun addRealmObjectField(fieldName: String, objectSchema: RealmObjectSchema): RealmObjectSchema {
        require(!fields.containsKey(fieldName)) { "Field already exists in '$className': $fieldName" }
        fields[fieldName] = FieldInfo(RealmObject::class.java, false, linkedSchema = objectSchema)
        return this
    }

    /**
     * Only the schema entry goes; rows keep their values, while Realm drops the field's data.
     */
    fun removeField(fieldName: String): RealmObjectSchema {
        existing(fieldName)
        fields.remove(fieldName)
        return this
    }

    fun renameField(currentFieldName: String, newFieldName: String): RealmObjectSchema {
        val info = existing(currentFieldName)
        require(!fields.containsKey(newFieldName)) { "Field already exists in '$className': $newFieldName" }
        fields.remove(currentFieldName)
        fields[newFieldName] = info
        return this
    }

    fun hasField(fieldName: String): Boolean = fields.containsKey(fieldName)

    /**
     * Gives the Java class, while Realm's getFieldType returns a RealmFieldType.
     */
    fun getFieldType(fieldName: String): Class<*>? = existing(fieldName).type

    fun isRequired(fieldName: String): Boolean = existing(fieldName).required

    fun isNullable(fieldName: String): Boolean = !existing(fieldName).required

    fun setRequired(fieldName: String, required: Boolean): RealmObjectSchema {
        existing(fieldName).required = required
        return this
    }

    fun setNullable(fieldName: String, nullable: Boolean): RealmObjectSchema = setRequired(fieldName, !nullable)

    fun transform(function: Function): RealmObjectSchema {
        store.tables.entries.firstOrNull { it.key.simpleName == className }?.value?.forEach {
            function.apply(DynamicRealmObject(it))
        }
        return this
    }
}
