package unnamed

import com.calnevik.companion.data.model.TbFile

/** A file row's button: hands the file to its action (0 delete, 1 share). */
class FileActionInvoker(private val action: Function1, private val file: TbFile, private val kind: Int) : Function0 {
    override fun invoke(): Any? = action.invoke(file)
}
