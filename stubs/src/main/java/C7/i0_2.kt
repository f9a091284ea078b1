// Stands for kotlinx.coroutines.SupervisorJobImpl (R8 name C7.i0_2; private in kotlinx-coroutines):
// forwards to the job SupervisorJob() makes.
package C7

class i0_2 : kotlinx.coroutines.CompletableJob by kotlinx.coroutines.SupervisorJob()
