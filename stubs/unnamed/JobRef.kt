// Stand-in for kotlinx.coroutines' Job under the tree's name JobRef (a sign-in's running job), handing every call on
// to the launched Job.
package unnamed

import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(InternalForInheritanceCoroutinesApi::class)
class JobRef(job: Job) : Job by job
