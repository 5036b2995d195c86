// Runs inside Maven (gmavenplus, phase generate-sources). Maven resolves AARs but puts none on a
// class path and has no archiver for them, so for every resolved AAR (transitive and test ones too):
//  1. unpack it once into target/aars/<groupId>_<artifactId>-<version>/;
//  2. point the artifact at its classes.jar and give it a class-path-enabled handler, so javac,
//     kotlinc and surefire see it in its own scope (test-only AARs stay test-only);
//  3. run aapt over src/main/res + every AAR's res/ against framework-res.apk, writing R.java for the
//     app package and every AAR package that has resources (--extra-packages), and resources.ap_
//     (the binary resources Robolectric loads through test_config.properties).
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def props = project.properties
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aars')
def rDir = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def appRes = new File(project.basedir, 'src/main/res')
def assets = new File(project.basedir, 'src/main/assets')
def appPackage = props['android.package']

def onClassPath = new DefaultArtifactHandler('aar')
onClassPath.extension = 'aar'
onClassPath.language = 'java'
onClassPath.addedToClasspath = true

def resDirs = []
def packages = new LinkedHashSet<String>()
def extraJars = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}-${a.version}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.lastModified() < a.file.lastModified()) {
        dir.deleteDir()
        dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                def out = new File(dir, e.name)
                if (!out.canonicalPath.startsWith(dir.canonicalPath + File.separator)) return
                if (e.directory) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                out.withOutputStream { os -> zip.getInputStream(e).withCloseable { os << it } }
            }
        }
        normalizeForAapt1(new File(dir, 'res'))
        stamp.text = a.file.path
    }
    def classes = new File(dir, 'classes.jar')
    if (classes.isFile()) {
        a.file = classes
        a.artifactHandler = onClassPath
    }
    new File(dir, 'libs').listFiles({ f -> f.name.endsWith('.jar') } as FileFilter)?.each { extraJars << it }
    def res = new File(dir, 'res')
    if (res.isDirectory()) resDirs << res
    def rTxt = new File(dir, 'R.txt')
    if (rTxt.isFile() && rTxt.length() > 0) {
        def m = new File(dir, 'AndroidManifest.xml').text =~ /\bpackage\s*=\s*"([^"]+)"/
        if (m.find()) packages << m.group(1)
    }
}
if (extraJars) {
    fail("AARs with libs/*.jar are not handled yet: ${extraJars}")
}
packages.remove(appPackage)

rDir.deleteDir()          // no stale R.java of a dependency that was dropped
rDir.mkdirs()
def cmd = [props['aapt.executable'] ?: 'aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', props['android.framework.res'],
           '-J', rDir.path, '-F', apk.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
if (assets.isDirectory()) cmd += ['-A', assets.path]
if (packages) cmd += ['--extra-packages', packages.join(':')]
log.info("aapt: ${resDirs.size()} AAR res dirs, R classes for ${appPackage} + ${packages.size()} library packages")
log.debug(cmd.join(' '))
def proc = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
def output = proc.inputStream.text
int rc = proc.waitFor()
if (output.trim()) log.info(output.trim())
if (rc != 0) fail("aapt failed with exit code ${rc}")
project.addCompileSourceRoot(rDir.path)
// stubs/: stand-ins for the libraries no registry serves (app class path), and the backend replacement (tests)
project.addCompileSourceRoot(new File(project.basedir, 'stubs/android').path)
project.addTestCompileSourceRoot(new File(project.basedir, 'stubs/backend/java').path)

// aapt 10 is aapt1; AARs built by AGP 4+ carry a few aapt2-only spellings in res/values*: rewrite them.
def normalizeForAapt1(File res) {
    if (!res.isDirectory()) return
    res.eachDirMatch(~/values.*/) { d ->
        d.eachFileMatch(~/.*\.xml/) { f ->
            def t = f.getText('UTF-8')
            def n = t
                // <id name="x"/>  ->  <item type="id" name="x"/>
                .replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                .replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
                // a format on an android: attr inside declare-styleable ("already been defined")
                .replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/, '<attr name="$1"')
                .replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/, '<attr name="$1"')
            if (n != t) f.write(n, 'UTF-8')
        }
    }
    // aapt2 accepts a forward "@id/x" before the "@+id/x" that defines it; aapt1 does not
    res.eachDir { d ->
        if (d.name.startsWith('values')) return
        d.eachFileMatch(~/.*\.xml/) { f ->
            def t = f.getText('UTF-8')
            def n = t.replace('"@id/', '"@+id/')
            if (n != t) f.write(n, 'UTF-8')
        }
    }
}

def fail(String msg) { throw new org.apache.maven.plugin.MojoExecutionException(msg) }
